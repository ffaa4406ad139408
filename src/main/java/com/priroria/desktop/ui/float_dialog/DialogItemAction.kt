package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.utils.IconEntry

/** An icon picked in the icon grid dialog: handed to its [FloatIconGridDialog.onPicked], then the grid closes. */
class DialogItemAction(private val dialog: FloatIconGridDialog, private val kind: Int) : (IconEntry) -> Unit {
    override fun invoke(item: IconEntry) {
        dialog.onPicked?.invoke(item)
        dialog.dismiss()
    }
}
