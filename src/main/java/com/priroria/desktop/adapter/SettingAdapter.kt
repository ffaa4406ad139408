package com.priroria.desktop.adapter

import android.view.View
import com.priroria.desktop.R
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.AcWrapper
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.Constants
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingActionSink
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SwitchChildItemHelper

/**
 * The rows of one settings page. A row's [SettingSwitchItemData.type] picks its look: 2 a switch, 5 a slider
 * ([Constants]), 6 a section title or, with a key, a value cell ([AcWrapper]), the others a row with its tips and,
 * for type 3, a button. Row clicks and dialog results come back here
 * ([SettingActionSink]); after each, [actionCallback] lets the page know.
 */
open class SettingAdapter : BaseMultiItemAdapter<SettingSwitchItemData>(ArrayList()), SettingActionSink {

    /** Told after a row's action ran or its value changed. */
    var actionCallback: (() -> Any?)? = null

    /** The callbacks that a [CallbackInvoker] of this adapter runs (index 0 and the others). */
    @JvmField
    var primaryAction: (() -> Unit)? = null

    @JvmField
    var secondaryAction: (() -> Unit)? = null

    init {
        addItemType(SWITCH_TYPE, SwitchChildItemHelper.RowDelegate())
        val rows = SettingItemViewHolder.RowDelegate(this)
        for (type in ROW_TYPES) {
            addItemType(type, rows)
        }
        addItemType(SLIDER_TYPE, Constants.RowDelegate())
        addItemType(VALUE_CELL_TYPE, AcWrapper.RowDelegate())
        onItemViewType { position, list -> viewTypeOf(list[position]) }
    }

    override fun dispatch(action: Any) {
        when (action) {
            is SettingSwitchItemData -> applyItem(action)
            is Function0<*> -> {
                action.invoke()
                actionCallback?.invoke()
            }
        }
    }

    override fun applyItem(item: SettingSwitchItemData) {
        val position = items.indexOf(item)
        if (position >= 0) {
            notifyItemChanged(position)
        }
        actionCallback?.invoke()
    }

    override fun applySwitch(item: SettingSwitchItemData) {
        applyItem(item)
    }

    /** Told of a click on a row's button (besides the row's own listener). */
    var onItemChildClickListener: OnItemChildClickListener<SettingSwitchItemData>? = null
        set(value) {
            field = value
            if (value != null) addOnItemChildClickListener(R.id.actionView, value)
            else removeOnItemChildClickListener(R.id.actionView)
        }

    override val itemView: View?
        get() = runCatching { recyclerView }.getOrNull()

    override fun refreshRows() {
        notifyDataSetChanged()
        actionCallback?.invoke()
    }

    companion object {
        const val SWITCH_TYPE = 2
        const val SLIDER_TYPE = 5
        val ROW_TYPES = intArrayOf(1, 3, 4, 6, 7, 8)

        /** The view type of the value cells: the type 6 rows that have a key (a title row has none). */
        const val VALUE_CELL_TYPE = 60

        @JvmStatic
        fun viewTypeOf(item: SettingSwitchItemData): Int = when {
            item.type == 6 && item.key.isNotEmpty() -> VALUE_CELL_TYPE
            item.type == SWITCH_TYPE || item.type == SLIDER_TYPE || item.type in ROW_TYPES -> item.type
            else -> 3
        }
    }
}
