package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.App
import com.priroria.desktop.data.ControlCenterTopSettingItemData

/**
 * The label of a control-centre top-bar item (QuickSettingsDialog, [kind] 0): the string resource named after its
 * key, else its own name.
 */
class BarItemAction(private val kind: Int) : (ControlCenterTopSettingItemData) -> Any? {
    override fun invoke(item: ControlCenterTopSettingItemData): Any? {
        val context = App.getContext()
        val id = context.resources.getIdentifier(item.key, "string", context.packageName)
        return if (id != 0) context.getString(id) else item.name
    }
}
