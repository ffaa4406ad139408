package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import android.widget.ImageView
import app.dock.CallbackAdapter
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.AppItemHolder
import com.priroria.desktop.ui.fragment.DesktopMapFragment
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ViewUtils

/** Click dispatcher of the bar items built in this package, selected by [kind]. */
class NavItemClickListener2(
    @JvmField val holder: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        StringFormatter.trackClick(byteArrayOf(), v.context, AppContextHolder.get(), v.context)
        when (kind) {
            // mode icon: opens or closes its panel
            3 -> {
                val holder = holder as ModeIconHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.bindingAdapterPosition}")
                    holder.sendItemEvent()
                    return
                }
                holder.showImageAnimation(v as ImageView)
                val dialog = holder.pendingAction
                if (dialog == null) {
                    val created = AppItemHolder()
                    holder.pendingAction = created
                    created.show()
                } else {
                    dialog.dismiss()
                    holder.pendingAction = null
                }
            }
            // placeholder icon: only removed in edit mode
            6 -> {
                val holder = holder as NavIconViewHolder2
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.bindingAdapterPosition}")
                    holder.sendItemEvent()
                }
            }
            7 -> {
                val holder = holder as NavItemViewHolder3
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.bindingAdapterPosition}")
                    holder.sendItemEvent()
                    return
                }
                holder.showImageAnimation(v as ImageView)
                ViewUtils.performNavClick(v)
            }
            // left/right temperature sync on or off: the car core sets the control mode under 10085 (20085 asks for it)
            8 -> {
                val holder = holder as AcTemperatureNavViewHolder
                if (AppConfig.isDeleteMode) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "delete OnClick index=${holder.bindingAdapterPosition}")
                    holder.sendItemEvent()
                    return
                }
                App.forwardRequest(10085, if (holder.carInfo.isAcTemperatureSubControlSwitch) 0 else 1)
            }
            // the desktop's map tile: opens the map app
            11 -> (holder as DesktopMapFragment).openMap(v, false)
            // the music window: opens the music app (stored under a hidden key), which CallbackAdapter launches
            14 -> AppInfoLoader.load(KvStore.getString(StringDecoder.decode(byteArrayOf())), CallbackAdapter(holder, 14))
        }
    }
}
