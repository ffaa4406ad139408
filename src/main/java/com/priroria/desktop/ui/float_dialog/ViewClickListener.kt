package com.priroria.desktop.ui.float_dialog

import android.view.View

/** Clicks in [FloatSettingsDialog]: kind 0 (close button) closes it, kind 1 (author line) runs its [FloatSettingsDialog.callback]. */
class ViewClickListener(private val dialog: FloatSettingsDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.callback?.invoke()
        }
    }
}
