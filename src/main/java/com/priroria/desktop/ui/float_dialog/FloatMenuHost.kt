package com.priroria.desktop.ui.float_dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import databinding.FloatMenuHostBinding

/**
 * Picks the desktop module shown by default and the modules' order: a list of the modules (drag to reorder,
 * switch on the default one), saved by the confirm button ([FloatMenuClickListener]). Filled by
 * [FloatDialogTask] 7 once shown.
 */
class FloatMenuHost : BaseFloatDialog<FloatMenuHostBinding>(FloatMenuHost::inflate) {

    /** One module: its key, title, whether it is the default and whether it can be picked. */
    class ModuleItem(
        @JvmField val key: String,
        @JvmField val value: String,
        @JvmField var selected: Boolean,
        @JvmField val enabled: Boolean,
    )

    @JvmField
    val items: MutableList<ModuleItem> = ArrayList()

    @JvmField
    val itemAdapter = ItemAdapter(this)

    @JvmField
    var touchHelper: ItemTouchHelper? = null

    init {
        isModal = true
    }

    /** Shows the dialog; once shown it is filled, whichever name opened it (PipGestureListener calls show()). */
    fun onShow() {
        show()
    }

    override fun onShown() {
        binding?.root?.post(FloatDialogTask(this, 7))
    }

    /** The switch of [key] was set: that module becomes the default one. */
    fun select(key: String, checked: Boolean) {
        val item = items.firstOrNull { it.key == key } ?: return
        if (checked && item.enabled) items.forEach { it.selected = it === item }
        itemAdapter.notifyDataSetChanged()
    }

    class ItemViewHolder(view: LinearLayout, @JvmField val onCheckedChange: (String, Boolean) -> Unit) :
        RecyclerView.ViewHolder(view) {
        @JvmField
        val title: TextView = view.getChildAt(0) as TextView

        @JvmField
        val switch: Switch = view.getChildAt(1) as Switch
    }

    class ItemAdapter(private val host: FloatMenuHost) : RecyclerView.Adapter<ItemViewHolder>() {
        override fun getItemCount(): Int = host.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(Switch(parent.context))
            return ItemViewHolder(row) { key, checked -> host.select(key, checked) }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = host.items[position]
            holder.title.text = item.value
            holder.switch.setOnCheckedChangeListener(null)
            holder.switch.isChecked = item.selected
            holder.switch.isEnabled = item.enabled
            holder.switch.setOnCheckedChangeListener { _, checked -> holder.onCheckedChange(item.key, checked) }
        }

        fun move(from: Int, to: Int) {
            host.items.add(to, host.items.removeAt(from))
            notifyItemMoved(from, to)
        }
    }

    /** Drag a row up or down to move its module. */
    class DragCallback(private val adapter: ItemAdapter) :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            adapter.move(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
    }

    companion object {
        /** A module's title as it is stored. */
        @JvmStatic
        fun encode(value: String): String = Uri.encode(value)

        private fun inflate(inflater: LayoutInflater): FloatMenuHostBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val background = View(context)
            root.addView(background, ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID; bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID; endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val title = TextView(context)
            val subtitle = TextView(context)
            val list = RecyclerView(context)
            val buttons = LinearLayout(context)
            val cancel = TextView(context).apply { setText(android.R.string.cancel) }
            val confirm = TextView(context).apply { setText(android.R.string.ok) }
            buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            column.addView(title)
            column.addView(subtitle)
            column.addView(list)
            column.addView(buttons)
            return FloatMenuHostBinding(root, background, title, subtitle, list, confirm, cancel)
        }
    }
}
