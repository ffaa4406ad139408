package com.priroria.desktop.logic.viewmodle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.data.result.TaskDataService
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.ui.float_dialog.AcSubViewHolderAlt
import com.priroria.desktop.ui.float_dialog.SaveRuleCoroutine
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.linkage.LinkageTaskHelper

// The success of FetchShareTaskAction: the rule shared under the code (its stored row as JSON) becomes a new open rule
// under the name it was shared with, saved as the rule editor saves one: its operations go to SaveRuleCoroutine, which
// builds the condition and the flow the engine runs from them and reloads the rules; then [onImported] runs.
class SharedTaskImport(private val onImported: () -> Unit) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val shared = data as TaskDataService
        val row = Gson().fromJson(shared.taskJson, AutomatedTasks::class.java) ?: return
        val operations = object : TypeToken<List<CustomTaskOperationListData>>() {}.type
        val rule = LinkageTaskHelper.RuleDTO(
            RandomIdGenerator.getInstance().generateId(), shared.name, null, null, false, true,
            Gson().fromJson(row.originalCondition, operations), Gson().fromJson(row.originalTaskFlow, operations)
        )
        @Suppress("UNCHECKED_CAST")
        val save = SaveRuleCoroutine(rule, shared, AcSubViewHolderAlt(), null) as suspend () -> Unit
        CoroutineScopeHolder.launchScoped {
            save()
            onImported()
        }
    }
}
