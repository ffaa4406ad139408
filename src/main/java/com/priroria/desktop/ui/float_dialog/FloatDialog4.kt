package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils

/**
 * Orders the entries of one float-link list (LinkFloatLongClickListener: [mode] 0–3, the entries handed in as
 * target): drag a row to move it; save (ButtonClickListener 2) stores the order of [mode], close (1) leaves it.
 */
class FloatDialog4 : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {

    @JvmField
    var mode: Int = 0

    @JvmField
    var listAdapter: BaseListAdapter? = null

    private var entries: List<Any> = emptyList()

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()

    /** Shows the entries of list [mode]. */
    fun show(mode: Int, target: Any?) {
        this.mode = mode
        entries = (target as? Collection<*>)?.filterNotNull() ?: emptyList()
        show()
    }

    override fun bindView(binding: TextPanelViews) {
        val rows = TextRowsAdapter()
        rows.items = ArrayList(entries)
        listAdapter = rows
        binding.list.adapter = rows
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(view: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val items = BaseListAdapter.ensureMutableItems(rows)
                items.add(to.bindingAdapterPosition, items.removeAt(from.bindingAdapterPosition))
                rows.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(binding.list)
        binding.button.setText(R.string.ok)
        binding.button.setOnClickListener(ButtonClickListener(this, 2))
        binding.text.setText(R.string.close)
        binding.text.setOnClickListener(ButtonClickListener(this, 1))
    }
}
