package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingSpanSizeLookup

/** Columns (of 4) of each search result of the settings window: as the rows take them on their pages. */
class GridSpanLookup(private val dialog: ClearableInputDialog) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = dialog.gridAdapter ?: return 4
        return SettingSpanSizeLookup(adapter).getSpanSize(position)
    }
}
