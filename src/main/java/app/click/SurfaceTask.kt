package app.click

import android.view.View
import com.priroria.desktop.utils.SettingBackupDefaults

/**
 * End of the card overlay's dismiss animation: once the overlay is still being dismissed with this same root,
 * the root is hidden and the overlay window removed. [immediate] is the dismiss call's own flag, logged with it.
 */
class SurfaceTask(val overlay: CardOverlay, val immediate: Boolean, val root: View) : Runnable {

    override fun run() {
        if (!overlay.dismissing || overlay.views?.rootView !== root) {
            return
        }
        SettingBackupDefaults.writeLog(CardOverlay.TAG, "animation_end target=dismiss immediate=$immediate")
        root.visibility = View.INVISIBLE
        overlay.removeOverlay()
    }
}
