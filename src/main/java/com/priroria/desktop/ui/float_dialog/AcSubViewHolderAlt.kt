package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.utils.linkage.LinkageTaskHelper

/**
 * The rule editor's host of the stored rules ([dialog]'s list): builds what a rule saved by SaveRuleCoroutine runs
 * (its condition tree and task flow) and shows the list again once a rule is saved or deleted (Delayed*Coroutine).
 * Its companion is also read before a rule's share code is shown (ShareCodeRunnable).
 */
class AcSubViewHolderAlt(private val dialog: RuleEditDialog? = null) {

    /** Reads the stored rules into the editor's list again. */
    fun refreshTaskList() {
        dialog?.reload()
    }

    fun buildTaskFlow(id: String, operations: List<CustomTaskOperationListData>): LinkageTaskHelper.TaskFlow =
        LinkageTaskHelper.buildTaskFlow(id, operations)

    companion object DialogCompanion {
        @JvmField
        val Companion: DialogCompanion = this

        @JvmStatic
        fun buildCondition(operations: List<CustomTaskOperationListData>): LinkageTaskHelper.ConditionNode =
            LinkageTaskHelper.buildCondition(operations)
    }
}
