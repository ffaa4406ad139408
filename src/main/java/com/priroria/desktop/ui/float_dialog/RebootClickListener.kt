package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.App

/**
 * The buttons of [RebootConfirmDialog]: kind 0 (shown when shutting down is offered) powers the unit
 * off, kind 1 reboots it. The command goes to the car-core shell channel (request 6003, as the
 * app's other shell commands); then the caller's callback runs and the dialog closes.
 */
class RebootClickListener(private val dialog: RebootConfirmDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        App.executeCommand(6003, 0, if (kind == 0) "reboot -p" else "reboot")
        val callback = dialog.onConfirmed
        dialog.dismiss()
        callback?.invoke()
    }
}
