package com.priroria.desktop.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import com.priroria.desktop.data.task.CustomTaskListData

/**
 * Tabs of the key-task lists (CustomTaskListData) above the task dialog's pager: the selected one stands out; a click
 * selects the tab and turns the pager (ListenerDispatcher kinds 17 and 19).
 */
class TaskListAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TabHolder(LayoutInflater.from(context).inflate(R.layout.item_class_type_tab, parent, false) as TextView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val task = item as CustomTaskListData
        val name = (holder as TabHolder).name
        name.text = task.name
        name.isSelected = task.isSelect
        name.alpha = if (task.isSelect) 1f else 0.5f
        name.typeface = if (task.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    class TabHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
