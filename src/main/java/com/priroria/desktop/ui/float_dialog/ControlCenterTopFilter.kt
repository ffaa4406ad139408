package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.ControlCenterTopItemData
import com.priroria.desktop.ui.setting_item_view.layout_manager.ControlCenterTopLayoutManager

class ControlCenterTopFilter(
    private val layoutManager: ControlCenterTopLayoutManager
) : Function1<List<ControlCenterTopItemData>, Boolean> {
    override fun invoke(p1: List<ControlCenterTopItemData>): Boolean {
        val items: List<ControlCenterTopItemData> = p1
        val receiver: ControlCenterTopLayoutManager = layoutManager
        return receiver.filterItems(items)
    }
}
