package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.view.View
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * Where the rows of a settings list hand their work: an action to run (a dialog to open, a page to show) or a
 * row whose value has changed and must be shown again.
 */
interface SettingActionSink {
    /** The view that shows the rows (null before it is shown). */
    val itemView: View?

    /** Runs [action] when it is an action; shows [action] again when it is a row. */
    fun dispatch(action: Any)

    /** Shows the row of [item] again after its value was changed. */
    fun applyItem(item: SettingSwitchItemData)

    /** The switch of [item]'s row was flipped. */
    fun applySwitch(item: SettingSwitchItemData)

    /** Shows every row again (a value behind several rows changed). */
    fun refreshRows()

    /** Runs [action]: the name the click listeners hand their actions in under. */
    fun invokeAction(action: Any) = dispatch(action)

    companion object {
        const val DEFAULT_VALUE = 0
        const val flag = 0
        /** The first list item type of the plain rows (SettingAdapter.ROW_TYPES). */
        const val VIEW_TYPE = 1

        /** Shows every row of [sink] again. */
        @JvmStatic
        fun refreshAll(sink: SettingActionSink) = sink.refreshRows()

        /** Same as [refreshAll]: the rows of the panel are shown again. */
        @JvmStatic
        fun refreshPanel(sink: SettingActionSink) = sink.refreshRows()

        /**
         * The row sent the user to another screen (a system page, a picker): the rows are shown again so that
         * they read the state anew when the user comes back.
         */
        @JvmStatic
        fun closePanel(sink: SettingActionSink) = sink.refreshRows()

        /**
         * Called by the row actions before they leave for a dialog or a permission page. What it did was lost
         * with its body (it used no state of the sink); nothing here is left to bring in line.
         */
        @JvmStatic
        fun syncState() {
        }
    }
}
