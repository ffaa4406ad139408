package s3

import com.priroria.desktop.data.task.CustomTaskOperationListData

/**
 * One page of the key-task window's pager (a key's click, double click or long press): the operations its run
 * button turns into a flow (ToolbarClickListener); operations added on the page go into the key's own list.
 */
class TaskPage(val operations: MutableList<CustomTaskOperationListData>?)
