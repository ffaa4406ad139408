package com.priroria.desktop.ui.float_dialog

/** Run when an option row of [ActionDialog] is flipped (UiSetupRunnable): [kind] names the row; the dialog redraws. */
class FloatActionCallback(private val dialog: ActionDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.refreshViews()
    }
}
