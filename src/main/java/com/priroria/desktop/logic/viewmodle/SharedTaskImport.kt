package com.priroria.desktop.logic.viewmodle

import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.data.result.TaskDataService
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.RandomIdGenerator

// The success of FetchShareTaskAction: the rule shared under the code (its stored row as JSON) becomes a new rule of
// the rules table under the name it was shared with; then [onImported] runs. Running it is the rule engine's part.
class SharedTaskImport(private val onImported: () -> Unit) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        val shared = data as TaskDataService
        val rule = Gson().fromJson(shared.taskJson, AutomatedTasks::class.java) ?: return
        val copy = rule.copy(id = RandomIdGenerator.getInstance().generateId(), name = shared.name)
        CoroutineScopeHolder.launchScoped {
            App.automatedTasksDao?.insertOrReplace(copy)
            onImported()
        }
    }
}
