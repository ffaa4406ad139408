package com.priroria.desktop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.dialog.theme.DispatchCallback
import app.tasks2.ClickHandler
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import unnamed.UiUtils

/**
 * List of the rule editor: task nodes ([AdapterItem], [AppCenterViewHolder]) and linkage rules
 * ([LinkageTaskHelper.RuleDTO], [LinkageViewHolder], with a switch that turns the rule on or off). Clicks and long
 * clicks hand the item and its position to the callbacks of its kind.
 */
class AppConstants : BaseListAdapter() {

    var onItemClick: ((AdapterItem, Int) -> Unit)? = null

    @JvmField
    var onItemLongClick: ((AdapterItem, Int) -> Unit)? = null

    var onRuleClick: ((LinkageTaskHelper.RuleDTO, Int) -> Unit)? = null

    @JvmField
    var onRuleLongClick: ((LinkageTaskHelper.RuleDTO, Int) -> Unit)? = null

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is LinkageTaskHelper.RuleDTO) VIEW_TYPE_RULE else FLAG

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_RULE) LinkageViewHolder(parent) else AppCenterViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (item) {
            is AdapterItem -> {
                holder as AppCenterViewHolder
                holder.name.text = item.name
                UiUtils.setTextViewColor(holder.name)
                holder.itemView.setOnClickListener(ClickHandler(this, 4, item, holder))
                holder.itemView.setOnLongClickListener(ViewHolderLongClickListener(holder, this, item))
            }
            is LinkageTaskHelper.RuleDTO -> {
                holder as LinkageViewHolder
                val binding = holder.binding
                binding.title.text = item.name
                UiUtils.setTextViewColor(binding.title)
                binding.switcher.setCheckedNoCallBack(item.open == true)
                val onSwitch = DispatchCallback(holder, 4, item)
                binding.switcher.setOnCheckedChangeListener { checked -> onSwitch.invoke(checked) }
                binding.root.setOnClickListener(ClickHandler(this, 5, item, holder))
                binding.root.setOnLongClickListener(ViewHolderLongClickListener(this, item, holder))
            }
        }
    }

    companion object {
        /** View type of the task nodes. */
        const val FLAG: Int = 0
        const val VIEW_TYPE_RULE: Int = 1
    }
}
