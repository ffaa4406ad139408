package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.ui.setting_item_view.layout_manager.ControlCenterTopLayoutManager

/** Run when the control centre's top bar changed its layout (QuickSettingsDialog): lays the bar out again. */
class MultitaskingHolderB(private val layoutManager: ControlCenterTopLayoutManager) : () -> Unit {
    override fun invoke() {
        layoutManager.requestLayout()
    }
}
