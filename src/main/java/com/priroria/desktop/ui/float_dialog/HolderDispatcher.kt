package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.U_2

class HolderDispatcher(
    val adapter: U_2,
    val branch: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val adapter = this.adapter
        val holder = p1 as RecyclerView.ViewHolder
        return when (branch) {
            0 -> {
                adapter.t(holder)
                Unit
            }
            else -> {
                adapter.t(holder)
                Unit
            }
        }
    }
}
