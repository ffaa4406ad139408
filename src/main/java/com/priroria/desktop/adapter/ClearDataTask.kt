package com.priroria.desktop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import databinding.ItemSelectBinding

/**
 * Pick list of keys, one check box per key. [mode] 0 and 2 pick one key, 1 and 3 up to forty keys (the row
 * click is ActionClickListener kind 1); [selected] holds the picked keys and [callback] runs when they change.
 */
class ClearDataTask(
    val keys: List<String>,
    val mode: Int
) : RecyclerView.Adapter<ClearDataTask.ItemViewHolder>() {

    val selected: MutableList<String> = ArrayList()

    /** Row of the key picked in single-choice mode, -1 for none. */
    var selectedPosition: Int = -1

    var callback: (() -> Unit)? = null

    override fun getItemCount(): Int = keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_select, parent, false) as ConstraintLayout
        return ItemViewHolder(ItemSelectBinding(root, root.findViewById<CheckBox>(R.id.select_item_check)))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val key = keys[position]
        val binding = holder.binding
        binding.checkBox.text = key
        binding.checkBox.isChecked = selected.contains(key)
        binding.root.setOnClickListener(ActionClickListener(binding, this, key, holder))
    }

    class ItemViewHolder(val binding: ItemSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
