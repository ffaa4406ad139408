package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.RecyclerView

/** The settings window's page list got another page: once laid out, it goes back to where that page was left. */
class SettingDataObserver(private val dialog: ClearableInputDialog) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        dialog.binding?.settingList?.post(LayoutSetupRunnable(dialog, 1))
    }
}
