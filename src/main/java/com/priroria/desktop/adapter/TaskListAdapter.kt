package com.priroria.desktop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.priroria.desktop.data.KeyTaskDTO
import com.priroria.desktop.data.task.CustomTaskListData
import dorvobex.navadapter.TypeTabAdapter

/**
 * Tabs drawn as the class-type tabs are, the selected one standing out: the keys of the key-task window
 * ([KeyTaskDTO]) or the pages above a task dialog's pager ([CustomTaskListData]; a click selects the tab and turns
 * the pager, ListenerDispatcher kinds 17 and 19).
 */
class TaskListAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TypeTabAdapter.createTab(context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val name = (holder as TypeTabAdapter.TabHolder).name
        if (item is KeyTaskDTO) {
            TypeTabAdapter.bindTab(name, item.name, item.select)
            return
        }
        val task = item as CustomTaskListData
        TypeTabAdapter.bindTab(name, task.name, task.isSelect)
    }
}
