package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemViewHolder as SettingRowHolder

/**
 * Clicks on the rows of [SettingsHolder]'s list: kind 0 a click on a row, kind 1 a click on a row's button. Both run
 * the row's setting the way a click on the row's body or button does (its [SettingRowHolder] listener).
 */
class SettingClickListener(val holder: SettingsHolder, val kind: Int) :
    BaseQuickAdapter.OnItemClickListener<SettingSwitchItemData>,
    BaseQuickAdapter.OnItemChildClickListener<SettingSwitchItemData> {

    override fun onClick(adapter: BaseQuickAdapter<SettingSwitchItemData, *>, view: View, position: Int) =
        onItemClick(adapter, view, position)

    override fun onItemClick(adapter: BaseQuickAdapter<SettingSwitchItemData, *>, view: View, position: Int) {
        val row = holder.adapter.itemView?.let { list ->
            (list as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(position)
        } as? SettingRowHolder ?: return
        when (kind) {
            0 -> row.contentView.performClick()
            else -> row.actionView.performClick()
        }
    }
}
