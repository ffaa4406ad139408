package com.priroria.desktop.ui.float_dialog

/** Takes the entry picked in a [SecondaryListDialog] (SettingListBinder kind 8). */
fun interface ListSelectionHolder {
    fun onItemSelected(item: Any?)
}
