package com.priroria.desktop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.adapter.ItemDelegate
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.HintSwitchSettingHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingsHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SwitchPairSettingHolder

/**
 * The page list of the settings window (ClearableInputDialog): each [SettingItem] is one settings
 * page, shown by the page holder (a SettingItemViewHolder) that the delegate registered for its type creates.
 */
class SettingItemAdapter : BaseListAdapter() {

    private val delegates = HashMap<Int, ItemDelegate>()

    init {
        delegates[TYPE_BAR] = SettingBarViewHolder.SettingHolderFactory()
        delegates[TYPE_FEATURES] = SettingViewHolder.SettingViewHolderFactory()
        delegates[TYPE_GENERAL] = SettingsHolder.SettingsHolderFactory()
        delegates[TYPE_HINT] = ListenerDelegate(HintSwitchSettingHolder.HintSwitchDelegate())
        delegates[TYPE_AUTO_START] = ListenerDelegate(SwitchPairSettingHolder.SwitchPairDelegate())
    }

    /** Shows [list] in place of the pages shown so far. */
    fun replaceItems(list: List<SettingItem>) {
        items = ArrayList<Any>(list)
    }

    private fun delegateFor(type: Int): ItemDelegate = delegates[type] ?: delegates.getValue(TYPE_GENERAL)

    override fun getItemViewType(position: Int): Int = (getItem(position) as SettingItem?)?.type ?: TYPE_GENERAL

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateFor(viewType).createViewHolder(context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        delegateFor(holder.itemViewType).bindViewHolder(holder, item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            delegateFor(holder.itemViewType).bindWithPayloads(holder, position, getItem(position), payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateFor(holder.itemViewType).onViewRecycled(holder)
    }

    /** A page holder written as a BaseMultiItemAdapter listener, used as a delegate. */
    private class ListenerDelegate(val listener: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>) :
        ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder =
            listener.onCreate(context, parent!!, 0)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            listener.onBind(holder, holder.bindingAdapterPosition, item)
        }

        override fun bindWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>) {
            listener.onBind(holder, position, item, payloads.filterNotNull())
        }

        override fun onAttached(vh: RecyclerView.ViewHolder) {
            listener.onViewAttachedToWindow(vh)
        }

        override fun onViewDetachedFromWindow(vh: RecyclerView.ViewHolder) {
            listener.onViewDetachedFromWindow(vh)
        }

        override fun onViewRecycled(vh: RecyclerView.ViewHolder) {
            listener.onViewRecycled(vh)
        }
    }

    companion object {
        /** Page types ([SettingItem.type], the SettingTitleDate tab types). */
        const val TYPE_BAR = 0
        const val TYPE_FEATURES = 1
        const val TYPE_GENERAL = 2
        const val TYPE_HINT = 3
        const val TYPE_AUTO_START = 4
    }
}
