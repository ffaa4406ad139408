// One task group tab of the task list dialog: its name and whether it is the picked tab.
package com.priroria.desktop.data.task

data class CustomTaskListData(val name: String? = null) {
    var isSelect: Boolean = false
}
