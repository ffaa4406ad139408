package com.priroria.desktop.ui.float_dialog

import android.view.View
import app.adapter.BaseListAdapter
import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.utils.AppContextHolder as ClickFeedback
import databinding.DialogSettingsBinding

/**
 * Taps on the settings window's tabs; kind 5: a main tab ([adapter]) was tapped: the field being edited lets go and the
 * tab opens with its sub-tabs.
 */
class DialogItemListener(
    private val dialog: ClearableInputDialog,
    private val kind: Int,
    private val adapter: BaseListAdapter,
    private val binding: DialogSettingsBinding
) : BaseListAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseListAdapter, view: View, position: Int) {
        val title = this.adapter.getItem(position) as SettingTitleDate? ?: return
        dialog.prepareSwitch()
        ClickFeedback.getInstance().perform(view.context)
        dialog.openTitle(title)
        binding.titleList.scrollToPosition(position)
    }
}
