package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.music.MusicTracker
import viewbinding.BlurBinding

/**
 * Merged one-argument callback; [kind] selects the body:
 * 3: a drag started in the dock's app centre (the app popup goes); 7: a custom time-wallpaper video picked in
 * [TimeWallpaperPickerDialog] (stored as the one to play, the picker closes); 8: the music card's progress bar
 * follows the tracker's snapshot; 11, 13, 17, 22, 27: a car signal of a nav-bar climate item arrived (A/C auto,
 * front defrost, A/C max, wind mode, temperature sync): the car-info snapshot keeps it and the item redraws its state.
 */
class ControlActionHandler(private val target: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                val controller = target as DockController
                controller.dialog?.dismiss()
                controller.dialog = null
            }
            7 -> {
                val dialog = target as TimeWallpaperPickerDialog
                AppConfig.prefs.customTimeVideoPath = (value as TimeWallpaperCustomResource).filePath
                dialog.dismiss()
            }
            8 -> {
                val snapshot = value as MusicTracker.ProgressSnapshot
                val bar = (target as BlurBinding).progressBar
                bar.max = 1000
                bar.progress = if (snapshot.durationMs > 0) (snapshot.positionMs * 1000 / snapshot.durationMs).toInt().coerceIn(0, 1000) else 0
            }
            11, 13, 17, 22, 27 -> {
                val holder = target as CustomBarViewHolder<*>
                val state = value?.toString()?.toIntOrNull()
                when (kind) {
                    // the A/C's control mode: 0 is auto (NavItemClickListener kind 3 asks for 1 to leave auto)
                    11 -> holder.carInfo.setAcAutoSwitch(state == 0)
                    13 -> holder.carInfo.setAcFrontDefrostSwitch(state == 1)
                    17 -> holder.carInfo.setAcMaxSwitchState(state == 1)
                    22 -> state?.let { holder.carInfo.setAcWindMode(it) }
                    27 -> holder.carInfo.acTemperatureSubControlSwitch = state == 1
                }
                holder.itemView.post { if (holder is AcWindViewHolder) holder.updateWindModeIcons() else holder.refreshUi() }
            }
        }
    }
}
