package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.view.MiSansTextView

/**
 * Picks a tag: a list of tag texts (tapping one hands it to [ItemAdapter.onItemClick] and closes the dialog);
 * the close button ([ActionClickListener] 21) closes it too.
 */
class TagDialog : BaseFloatDialog<TagDialog.TagBinding>(TagBinding::make) {

    class TagBinding(
        private val rootView: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val list: RecyclerView,
        @JvmField val closeButton: ImageView,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): TagBinding {
                val context = inflater.context
                val root = LinearLayout(context)
                root.orientation = LinearLayout.VERTICAL
                val title = TextView(context)
                val list = RecyclerView(context)
                val close = ImageView(context)
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                root.addView(title)
                root.addView(list)
                root.addView(close)
                return TagBinding(root, title, list, close)
            }
        }
    }

    class ItemAdapter : RecyclerView.Adapter<ItemAdapter.RowHolder>() {
        class RowHolder(@JvmField val text: TextView) : RecyclerView.ViewHolder(text)

        @JvmField
        var items: List<String> = emptyList()

        @JvmField
        var onItemClick: (String) -> Unit = {}

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = MiSansTextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val tag = items[position]
            holder.text.text = tag
            holder.text.setOnClickListener { onItemClick(tag) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val adapter: ItemAdapter by lazy(LazyValueSupplier(2) as () -> ItemAdapter)

    /** Called with the tag picked. */
    @JvmField
    var onTagPicked: (String) -> Unit = {}

    override fun bindView(binding: TagBinding) {
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = adapter
        adapter.onItemClick = { tag ->
            onTagPicked(tag)
            dismiss()
        }
        binding.closeButton.setOnClickListener(ActionClickListener(this, 21))
    }

    /** Shows [tags] as the rows. */
    fun setItems(tags: List<String>) {
        adapter.items = tags
        adapter.notifyDataSetChanged()
    }

    companion object
}
