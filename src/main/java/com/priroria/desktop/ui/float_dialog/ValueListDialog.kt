package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.desktop.click.DialogClickListener
import com.priroria.desktop.utils.ValueItem
import com.priroria.desktop.view.MiSansTextView

/** A list of values to pick from: tapping a row (DialogClickListener 11) hands its [ValueItem] to [onPicked]. */
class ValueListDialog(val items: List<ValueItem>, val onPicked: (ValueItem) -> Unit) :
    BaseFloatDialog<ValueListDialog.ValueListBinding>(ValueListBinding::make) {

    class ValueListBinding(private val list: RecyclerView) : ViewBinding {
        override fun getRoot(): RecyclerView = list

        companion object {
            fun make(inflater: LayoutInflater): ValueListBinding = ValueListBinding(RecyclerView(inflater.context))
        }
    }

    class ItemAdapter(val items: List<ValueItem>, val onItemClick: (ValueItem) -> Unit) :
        RecyclerView.Adapter<ItemAdapter.RowHolder>() {
        class RowHolder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = MiSansTextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = items[position]
            holder.text.text = item.label
            holder.text.setOnClickListener(DialogClickListener(this, 11, item))
        }
    }

    override fun bindView(binding: ValueListBinding) {
        binding.root.layoutManager = LinearLayoutManager(binding.root.context)
        binding.root.adapter = ItemAdapter(items) {
            onPicked(it)
            close()
        }
    }
}
