package s3

import com.priroria.desktop.data.task.CustomTaskOperationListData

/** One page of the key-task window's pager: the operations its run button turns into a flow (ToolbarClickListener). */
class TaskPage(val operations: List<CustomTaskOperationListData>?)
