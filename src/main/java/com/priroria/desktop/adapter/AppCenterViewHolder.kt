package com.priroria.desktop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R

/** Row of [AppConstants] showing one task node ([AdapterItem]) by its name. */
class AppCenterViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.task_node_item, parent, false)) {
    val name: TextView = itemView as TextView
}
