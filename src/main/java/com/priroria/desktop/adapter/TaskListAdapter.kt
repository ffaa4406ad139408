package com.priroria.desktop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.data.task.CustomTaskListData
import dorvobex.navadapter.TypeTabAdapter

/**
 * Tabs of the key-task lists (CustomTaskListData) above the task dialog's pager, drawn as the class-type tabs are:
 * the selected one stands out; a click selects the tab and turns the pager (ListenerDispatcher kinds 17 and 19).
 */
class TaskListAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TypeTabAdapter.createTab(context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val task = item as CustomTaskListData
        TypeTabAdapter.bindTab((holder as TypeTabAdapter.TabHolder).name, task.name, task.isSelect)
    }
}
