package com.priroria.desktop.ui.float_dialog

import android.view.View
import databinding.DialogSettingsBinding

/** Clicks in the settings window; kind 7, the search field's clear button: the search text goes. */
class BindingClickListener(private val binding: DialogSettingsBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.searchInput.setText("")
    }
}
