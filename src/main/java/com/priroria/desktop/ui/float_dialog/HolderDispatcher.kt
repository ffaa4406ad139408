package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class HolderDispatcher(
    val adapter: ItemTouchHelper,
    val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val adapter = this.adapter
        val holder = p1 as RecyclerView.ViewHolder
        return when (branch) {
            0 -> {
                adapter.startDrag(holder)
                Unit
            }
            else -> {
                adapter.startDrag(holder)
                Unit
            }
        }
    }
}
