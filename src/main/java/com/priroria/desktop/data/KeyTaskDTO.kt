package com.priroria.desktop.data

import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.utils.linkage.LinkageTaskHelper

/**
 * One hardware key as edited in the key-task window: the flows run by its click, double click and long press, each
 * beside the operations it was built from (the "original" lists). SaveKeyTasksAction stores it as a Room KeyTaskData.
 */
data class KeyTaskDTO(
    val id: String,
    var name: String? = null,
    var keyType: String? = null,
    var select: Boolean = false,
    var clickTaskFlow: LinkageTaskHelper.TaskFlow? = null,
    var originalClickTaskFlow: List<CustomTaskOperationListData>? = null,
    var doubleClickTaskFlow: LinkageTaskHelper.TaskFlow? = null,
    var originalDoubleClickTaskFlow: List<CustomTaskOperationListData>? = null,
    var longPressTaskFlow: LinkageTaskHelper.TaskFlow? = null,
    var originalLongPressTaskFlow: List<CustomTaskOperationListData>? = null,
)
