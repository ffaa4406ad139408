package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils

/** The climate panel in portrait: at the bottom of the screen, signals through [ReceiverB]. */
class PortraitFloatDialog : LandscapeFloatDialog() {

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getGravity(): Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

    override fun setupTask(): Int = 3

    override fun toggleKind(): Int = 2

    override fun markClosed() {
        AppConfig.portraitDialogShown = false
    }
}
