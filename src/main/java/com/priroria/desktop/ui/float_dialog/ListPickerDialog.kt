package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.desktop.click.DialogClickListener
import com.priroria.desktop.view.MiSansTextView

/**
 * Picks one text of a list (tapping a row hands its text to [ItemAdapter.onItemClick]); the reset button
 * ([ActionClickListener] 5) puts the default texts back.
 */
class ListPickerDialog : BaseFloatDialog<ListPickerDialog.ListBinding>(ListBinding::make) {

    class ListBinding(
        private val rootView: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val list: RecyclerView,
        @JvmField val resetButton: ImageView,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): ListBinding {
                val context = inflater.context
                val root = LinearLayout(context)
                root.orientation = LinearLayout.VERTICAL
                val title = TextView(context)
                val list = RecyclerView(context)
                val reset = ImageView(context)
                reset.setImageResource(android.R.drawable.ic_menu_revert)
                root.addView(title)
                root.addView(list)
                root.addView(reset)
                return ListBinding(root, title, list, reset)
            }
        }
    }

    /** One row: its text. */
    class Item(@JvmField val value: String)

    class ItemAdapter : RecyclerView.Adapter<ItemAdapter.RowHolder>() {
        class RowHolder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

        @JvmField
        var items: List<Item> = emptyList()

        @JvmField
        var onItemClick: (String) -> Unit = {}

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = MiSansTextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val item = items[position]
            holder.text.text = item.value
            holder.text.setOnClickListener(DialogClickListener(this, 14, item))
        }
    }

    @Suppress("UNCHECKED_CAST")
    val adapter: ItemAdapter by lazy(LazyValueSupplier(1) as () -> ItemAdapter)

    override fun bindView(binding: ListBinding) {
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = adapter
        binding.resetButton.setOnClickListener(ActionClickListener(this, 5))
    }

    /** Shows [options] as the rows. */
    fun setItems(options: List<String>) {
        adapter.items = options.map { Item(it) }
        adapter.notifyDataSetChanged()
    }

    companion object
}
