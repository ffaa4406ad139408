package com.priroria.desktop.ui.float_dialog

/** Posted to the main thread by UpdateDialogCallback: kind 1 refreshes the progress view, any other kind closes the dialog. */
class UpdateDialogRunnable(private val dialog: UpdateDialog, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            dialog.updateProgressView()
        } else {
            dialog.dismiss()
        }
    }
}
