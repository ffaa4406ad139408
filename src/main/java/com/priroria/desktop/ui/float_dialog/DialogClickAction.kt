package com.priroria.desktop.ui.float_dialog

import android.view.View

/** Click on a float dialog's close button (kind 2 of the icon grid's header): closes the dialog. */
class DialogClickAction(private val dialog: BaseFloatDialog<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
