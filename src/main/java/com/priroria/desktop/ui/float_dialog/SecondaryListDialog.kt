package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import binding.ListItemBinding
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils

/**
 * A second-level list window: DispatchCallback(16) fills [adapterLazy] with the entries and the binder
 * that takes a tap on one; its action button closes it (ActionClickListener 19).
 */
class SecondaryListDialog : BaseFloatDialog<ListItemBinding>(::buildSecondaryListBinding) {

    val adapterLazy: Lazy<ItemAdapter> = lazy { ItemAdapter() }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    class ItemAdapter : BaseListAdapter(ArrayList()) {
        /** Takes a tap on an entry; same as [onItemClickListener]. */
        var binder: BaseListAdapter.OnItemClickListener?
            get() = onItemClickListener
            set(value) {
                onItemClickListener = value
            }

        /** Shows [list]. */
        fun bindView(list: List<Any?>) {
            items = ArrayList<Any>(list.filterNotNull())
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            (holder.itemView as TextView).text = item?.toString()
        }
    }
}

/** Built in code: the panel (container) holding the list and the action button. */
private fun buildSecondaryListBinding(inflater: LayoutInflater): ListItemBinding {
    val (root, column) = FloatDialogViews.panel()
    val recyclerView = FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val actionButton: View = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ListItemBinding(root, actionButton, root, column, recyclerView)
}
