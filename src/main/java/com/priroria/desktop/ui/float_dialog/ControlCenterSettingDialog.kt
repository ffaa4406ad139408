package com.priroria.desktop.ui.float_dialog

/**
 * The control-centre settings window is [OpacityDialog]; under this name ControlCenterSettingAdapter types the
 * listener it may be handed.
 */
object ControlCenterSettingDialog {
    fun interface DialogListener {
        /** The switches changed: [items] is the whole list with the new visibility flags. */
        fun invoke(items: List<Any>)
    }
}
