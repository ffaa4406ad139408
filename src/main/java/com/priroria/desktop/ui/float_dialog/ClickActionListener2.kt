package com.priroria.desktop.ui.float_dialog

import android.view.View

/** The two buttons of [ActionDialog] (UiSetupRunnable): kind 0 saves the action (DialogActionListener 1), others close. */
class ClickActionListener2(private val dialog: ActionDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        DialogActionListener(dialog, if (kind == 0) 1 else 0).onClick(v)
    }
}
