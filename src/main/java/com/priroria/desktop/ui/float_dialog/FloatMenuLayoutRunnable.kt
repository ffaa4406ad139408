package com.priroria.desktop.ui.float_dialog

/**
 * Posted once [FloatMenuDialog2]'s views are laid out: its OK button takes the menu's choice for the
 * current mode and closes it (ModeClickListener kind 1).
 */
class FloatMenuLayoutRunnable(private val dialog: FloatMenuDialog2, private val kind: Int) : Runnable {
    override fun run() {
        val binding = dialog.binding ?: return
        binding.okBtn.setOnClickListener(ModeClickListener(dialog, 1))
    }
}
