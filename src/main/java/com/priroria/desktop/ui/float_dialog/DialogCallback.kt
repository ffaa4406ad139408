package com.priroria.desktop.ui.float_dialog

/** Run after a reminder was added from [SettingsDialog] (OptionClickListener 1): the dialog reloads its list. */
class DialogCallback(private val dialog: SettingsDialog, private val kind: Int) : () -> Unit {
    override fun invoke() {
        dialog.reload()
    }
}
