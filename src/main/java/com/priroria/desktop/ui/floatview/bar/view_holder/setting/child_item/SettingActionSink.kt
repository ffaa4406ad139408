package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import com.priroria.desktop.data.SettingSwitchItemData

/**
 * Where the rows of a settings list hand their work: an action to run (a dialog to open, a page to show) or a
 * row whose value has changed and must be shown again.
 */
interface SettingActionSink {
    /** Runs [action] when it is an action; shows [action] again when it is a row. */
    fun dispatch(action: Any)

    /** Shows the row of [item] again after its value was changed. */
    fun applyItem(item: SettingSwitchItemData)

    /** The switch of [item]'s row was flipped. */
    fun applySwitch(item: SettingSwitchItemData)
}
