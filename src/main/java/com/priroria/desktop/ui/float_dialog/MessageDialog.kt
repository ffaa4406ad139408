package com.priroria.desktop.ui.float_dialog

/** A one-off message box (ActionClickListener kind 5): the text shown in a [TipDialog] with its confirm button. */
class MessageDialog {
    private val dialog = TipDialog()

    fun show(message: String?) {
        dialog.showMessage(message)
    }
}
