package com.priroria.desktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.dialog.theme.DispatchCallback
import com.priroria.desktop.R
import databinding.ItemSelectBinding
import unnamed.UiUtils

/**
 * Single-choice list of values (text items), one check box each: a click makes the row's value the only one in
 * [selectedItems] and, unless [singleSelect] is set, reports it to [onItemSelected].
 */
class TaskAdapter(items: List<String> = ArrayList(), val singleSelect: Boolean = false) : BaseListAdapter(items) {

    @JvmField
    val selectedItems: MutableList<String> = ArrayList()

    @JvmField
    var onItemSelected: DispatchCallback? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_select, parent, false) as ConstraintLayout
        return ItemViewHolder(ItemSelectBinding(root, root.findViewById<CheckBox>(R.id.select_item_check)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val value = item as String? ?: return
        val binding = (holder as ItemViewHolder).binding
        binding.checkBox.text = value
        UiUtils.setTextViewColor(binding.checkBox)
        binding.checkBox.isChecked = selectedItems.contains(value)
        binding.root.setOnClickListener(ItemSelectClickListener(this, value, singleSelect))
    }

    class ItemViewHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val FLAG: Int = 0
    }
}
