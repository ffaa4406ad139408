// Automation rule engine ("linkage"): holds the saved rules loaded from Room and the latest car values dispatched to it.
package com.priroria.desktop.utils.linkage

import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.utils.CoroutineScopeHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LinkageTaskHelper {

    /** The saved rules, as last loaded from the database (cleared on sign-out). */
    val tasks: MutableList<RuleDTO> = CopyOnWriteArrayList()

    /** The task operations the key-task window offers (LoadTaskListCoroutine shows them). */
    val taskList: MutableList<CustomTaskOperationListData> = CopyOnWriteArrayList()

    /** The latest state of each car event, by event id. */
    private val states = ConcurrentHashMap<Int, CarState>()

    /** Called once at start-up: loads the saved rules. */
    fun initialize() {
        reloadRules()
    }

    /** Reads every saved rule again (after a rule, its open switch or a variable changed). */
    fun reloadRules() {
        CoroutineScopeHolder.launchScoped {
            val dao = App.automatedTasksDao ?: return@launchScoped
            val rules = dao.getAll().map { toRule(it) }
            tasks.clear()
            tasks.addAll(rules)
        }
    }

    fun reload() = reloadRules()

    fun refresh() = reloadRules()

    /** A car event [id] arrived with [value]: it becomes that event's current state. */
    fun dispatch(id: Int, value: String?) {
        states.getOrPut(id) { CarState(id) }.value = value
    }

    fun runTask(id: Int, value: String?) = dispatch(id, value)

    private fun toRule(row: AutomatedTasks): RuleDTO {
        val gson = Gson()
        return RuleDTO(
            row.id,
            row.name,
            gson.fromJson(row.condition, ConditionNode::class.java),
            gson.fromJson(row.taskFlow, TaskFlow::class.java),
            row.select,
            row.isOpen
        )
    }

    /** One automation rule: when its condition holds, its task flow runs (if it is open). */
    class RuleDTO(
        val id: String,
        var name: String?,
        var condition: ConditionNode?,
        var taskFlow: TaskFlow?,
        var select: Boolean?,
        @get:JvmName("isOpen") var open: Boolean?
    )

    /** The condition tree of a rule, as built by the rule editor and stored as JSON. */
    class ConditionNode

    /** The steps a rule or a key runs, as built by the editors and stored as JSON. */
    class TaskFlow

    /** The current state of one car event. */
    class CarState(val id: Int) {
        var value: String? = null
        var state: String? = null
        var level: String? = null
        var mode: String? = null
        var status: String? = null
        var flag: String? = null
    }

    /** Readers of the fields of a [CarState]. */
    object CarField {
        @JvmStatic
        fun readFieldValue(state: CarState): String? = state.value

        @JvmStatic
        fun readFieldState(state: CarState): String? = state.state

        @JvmStatic
        fun readFieldLevel(state: CarState): String? = state.level

        @JvmStatic
        fun readFieldMode(state: CarState): String? = state.mode

        @JvmStatic
        fun readFieldStatus(state: CarState): String? = state.status

        @JvmStatic
        fun readFieldFlag(state: CarState): String? = state.flag
    }

    object InstanceHolder {
        @JvmStatic
        fun getInstance(): LinkageTaskHelper = shared
    }

    object LinkageCompanion {
        @JvmStatic
        fun getInstance(): LinkageTaskHelper = shared
    }

    companion object {
        @JvmField
        val companion: Companion = this

        private val shared by lazy { LinkageTaskHelper() }

        @JvmStatic
        fun getInstance(): LinkageTaskHelper = shared

        fun instance(): LinkageTaskHelper = shared
    }
}
