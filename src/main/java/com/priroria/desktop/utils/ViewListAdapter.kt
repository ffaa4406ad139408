package com.priroria.desktop.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class ViewListAdapter(val items: List<View>) :
    RecyclerView.Adapter<ViewListAdapter.ViewListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewListHolder {
        val container = FrameLayout(parent.context)
        container.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewListHolder(container)
    }

    override fun onBindViewHolder(holder: ViewListHolder, position: Int) {
        val itemView = items[position]
        if (itemView.parent != null) {
            (itemView.parent as ViewGroup).removeView(itemView)
        }
        val container = holder.container
        container.removeAllViews()
        container.addView(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    internal class ViewListHolder(val container: FrameLayout) :
        RecyclerView.ViewHolder(container)
}
