package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View
import app.media.control.MediaControlManager
import app.tasks.StringFormatter
import bindings.NavBinding2
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.ViewUtils
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

/**
 * Buttons of the music bar item ([NavItemViewHolder2]): next and play/pause post the media command for the last
 * playing app, the avatar and the cover open that app; nothing is sent while no app has played.
 */
class NavButtonClickListener(
    @JvmField val binding: NavBinding2,
    @JvmField val holder: NavItemViewHolder2
) : View.OnClickListener {

    override fun onClick(view: View) {
        StringFormatter.track(byteArrayOf(), view.context, AppContextHolder.getInstance(), view.context)
        val lastPackage = MediaControlManager.getLastPackage()
        when (view) {
            binding.playPauseIcon, binding.nextIcon -> {
                if (lastPackage.isNotEmpty()) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                }
            }
            binding.avatarIcon, binding.coverImage -> {
                if (AppConfig.isEditMode) return
                if (lastPackage.isEmpty()) {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887253))
                    return
                }
                ViewUtils.launchApp(view, lastPackage)
            }
        }
    }
}
