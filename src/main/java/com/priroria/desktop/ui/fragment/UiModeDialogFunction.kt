package com.priroria.desktop.ui.fragment

import com.priroria.desktop.ui.float_dialog.FloatWindowController
import com.priroria.desktop.utils.AppConfig

/**
 * Opens the floating window dialog in the mode that matches the current UI mode.
 */
class UiModeDialogFunction(private val owner: ClockSlideshowFragment) : () -> Unit {

    override fun invoke() {
        FloatWindowController().apply {
            val navHost = AppConfig.instance
            fromDesktop = true
            val displayMode = if (navHost.isUiMode()) {
                3
            } else {
                1
            }
            show(displayMode)
        }
    }
}
