package com.priroria.desktop.ui.float_dialog

/**
 * The control-centre settings window is [OpacityDialog]; under this name ControlCenterSettingAdapter types the
 * listener it may be handed.
 */
object ControlCenterSettingDialog {
    interface DialogListener
}
