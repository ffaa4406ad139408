package com.priroria.desktop.ui.float_dialog

import android.text.Editable
import android.text.TextWatcher
import databinding.DialogSettingsBinding

/** The settings window's search field changed: the results are looked up again ([ClearableInputDialog.loadGridData]). */
class SearchTextWatcher(private val binding: DialogSettingsBinding, private val dialog: ClearableInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (dialog.binding === binding) dialog.loadGridData()
    }
}
