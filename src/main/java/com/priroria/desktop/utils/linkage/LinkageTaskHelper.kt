// Automation rule engine ("linkage"): holds the saved rules loaded from Room and the latest car values dispatched to
// it; a car event that an open rule's condition names is checked against those values and runs the rule's flow.
package com.priroria.desktop.utils.linkage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.data.task.CustomTaskOperationListDataKt
import com.priroria.desktop.data.task.OperatorName2Value
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.ui.fragment.SettingsFunction
import com.priroria.desktop.utils.CommandRegistry
import com.priroria.desktop.utils.CoroutineScopeHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LinkageTaskHelper {

    /** The saved rules, as last loaded from the database (cleared on sign-out). */
    val tasks: MutableList<RuleDTO> = CopyOnWriteArrayList()

    /** The task operations the editors offer (LoadTaskListCoroutine shows them, a tap adds one): filled at start-up. */
    val taskList: MutableList<CustomTaskOperationListData> = CopyOnWriteArrayList()

    /** The latest state of each car event, by event id. */
    private val states = ConcurrentHashMap<Int, CarState>()

    /** The car events whose values the car core hands on to [dispatch] (through CommandRegistry). */
    private val heard = ConcurrentHashMap.newKeySet<Int>()

    /** Called once at start-up: offers the operations and loads the saved rules. */
    fun initialize() {
        if (taskList.isEmpty()) taskList.addAll(operations())
        reloadRules()
    }

    /** Reads every saved rule again (after a rule, its open switch or a variable changed). */
    fun reloadRules() {
        CoroutineScopeHolder.launchScoped { load() }
    }

    /** Reads every saved rule into [tasks] (the rule list shows these same rules) and listens to their car events. */
    suspend fun load(): List<RuleDTO> {
        val dao = App.automatedTasksDao ?: return tasks
        val rules = dao.getAll().map { toRule(it) }
        synchronized(tasks) {
            tasks.clear()
            tasks.addAll(rules)
        }
        rules.forEach { rule -> rule.condition?.eventIds()?.forEach { listen(it) } }
        return rules
    }

    /** From now on the car core's values of event [id] come to [dispatch]. */
    private fun listen(id: Int) {
        if (heard.add(id)) CommandRegistry.register(id) { value: Any? -> dispatch(id, value?.toString()) }
    }

    fun reload() = reloadRules()

    fun refresh() = reloadRules()

    /** A car event [id] arrived with [value]: it becomes that event's current state; when the value changed, the
     *  open rules that name the event are checked. */
    fun dispatch(id: Int, value: String?) {
        if (SettingsFunction(23).invoke(update(id, value)) == true) fire(id)
    }

    /** An event that counts each time it comes (power off, boot): the open rules that name it are checked. */
    fun runTask(id: Int, value: String?) {
        update(id, value)
        fire(id)
    }

    private fun update(id: Int, value: String?): CarState {
        val state = states.getOrPut(id) { CarState(id) }
        state.state = state.value
        state.value = value
        return state
    }

    /** Runs the flow of each open rule whose condition names event [id] and holds now. */
    private fun fire(id: Int) {
        for (rule in tasks) {
            val condition = rule.condition ?: continue
            if (rule.open != true || id !in condition.eventIds() || !condition.holds(states)) continue
            rule.taskFlow?.let { LinkageTaskExecutor.executeTaskFlow(it) }
        }
    }

    private fun toRule(row: AutomatedTasks): RuleDTO {
        val gson = Gson()
        val operations = object : TypeToken<List<CustomTaskOperationListData>>() {}.type
        return RuleDTO(
            row.id,
            row.name,
            gson.fromJson(row.condition, ConditionNode::class.java),
            gson.fromJson(row.taskFlow, TaskFlow::class.java),
            row.select,
            row.isOpen,
            gson.fromJson(row.originalCondition, operations),
            gson.fromJson(row.originalTaskFlow, operations)
        )
    }

    /** The operations the editors start from: conditions on car events (their id is the action type) and actions. */
    private fun operations(): List<CustomTaskOperationListData> {
        val context = App.getContext()
        fun operation(type: Int, actionType: String, name: Int, operators: List<OperatorName2Value>) =
            CustomTaskOperationListData().apply {
                this.type = type
                this.actionType = actionType
                this.name = context.getString(name)
                this.name2Value = operators
            }
        val numeric = CustomTaskOperationListDataKt.getType2OperatorList(0)
        val onOff = CustomTaskOperationListDataKt.getType2OperatorList(1)
        return listOf(
            operation(0, "1003219", R.string.linkage_condition_hour, numeric),
            operation(0, "1003220", R.string.linkage_condition_day_night, onOff),
            operation(0, "1003212", R.string.linkage_condition_power, onOff),
            operation(0, "20086", R.string.linkage_condition_ac, onOff),
            operation(1, LinkageTaskExecutor.CAR_REQUEST, R.string.linkage_action_car_request, emptyList()),
            operation(1, LinkageTaskExecutor.LAUNCH_APP, R.string.linkage_action_launch_app, emptyList()),
            operation(1, LinkageTaskExecutor.SET_VARIABLE, R.string.linkage_action_set_variable, emptyList()),
            operation(1, LinkageTaskExecutor.DELAY, R.string.linkage_action_delay, emptyList())
        )
    }

    /** One automation rule: when its condition holds, its task flow runs (if it is open). The editor's operations
     *  it was built from stay beside it ([originalCondition], [originalTaskFlow]). */
    class RuleDTO(
        val id: String,
        var name: String?,
        var condition: ConditionNode?,
        var taskFlow: TaskFlow?,
        var select: Boolean?,
        @get:JvmName("isOpen") var open: Boolean?,
        var originalCondition: List<CustomTaskOperationListData>? = null,
        var originalTaskFlow: List<CustomTaskOperationListData>? = null
    )

    /**
     * The condition tree of a rule, as built from the editor's conditions and stored as JSON: a leaf compares the
     * current value of car event [actionType] with [value] by [operator]; a node with [children] holds when all do.
     */
    class ConditionNode(
        val actionType: String? = null,
        val operator: String? = null,
        val value: String? = null,
        val children: List<ConditionNode>? = null
    ) {
        /** The car events this tree reads. */
        fun eventIds(): List<Int> = children?.flatMap { it.eventIds() } ?: listOfNotNull(actionType?.toIntOrNull())

        fun holds(states: Map<Int, CarState>): Boolean {
            if (children != null) return children.isNotEmpty() && children.all { it.holds(states) }
            val state = actionType?.toIntOrNull()?.let { states[it] } ?: return false
            return SettingsFunction(22).invoke(state) == true && compare(CarField.readFieldValue(state))
        }

        /** Numbers compare as numbers, other values as text; an operator not named here is equality. */
        private fun compare(actual: String?): Boolean {
            val a = actual?.trim()
            val b = value?.trim()
            val x = a?.toDoubleOrNull()
            val y = b?.toDoubleOrNull()
            return when (operator) {
                "!=" -> if (x != null && y != null) x != y else a != b
                ">" -> x != null && y != null && x > y
                "<" -> x != null && y != null && x < y
                ">=" -> x != null && y != null && x >= y
                "<=" -> x != null && y != null && x <= y
                else -> if (x != null && y != null) x == y else a == b
            }
        }
    }

    /** The steps a rule, key or shortcut runs (actions, in order), as built by the editors and stored as JSON. */
    class TaskFlow(val id: String? = null, val steps: List<TaskStep> = emptyList())

    /** One action of a [TaskFlow]: its [actionType], the text typed for it and the operator choice made. */
    class TaskStep(
        val actionType: String? = null,
        val name: String? = null,
        val input: String? = null,
        val option: String? = null
    )

    /** The current state of one car event: its [value], and in [state] the value it had before. */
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

        /** The condition tree of the editor's condition [operations]: all of them must hold. */
        fun buildCondition(operations: List<CustomTaskOperationListData>): ConditionNode =
            ConditionNode(children = operations.filter { it.type == 0 }.map { ConditionNode(it.actionType, chosen(it), it.editInputString) })

        /** The flow of the editor's [operations] under [id]: their actions, in order. */
        fun buildTaskFlow(id: String?, operations: List<*>): TaskFlow = TaskFlow(id,
            operations.filterIsInstance<CustomTaskOperationListData>().filter { it.type != 0 }
                .map { TaskStep(it.actionType, it.name, it.editInputString, chosen(it)) })

        /** The value of the operator choice made for [operation] (its default one). */
        private fun chosen(operation: CustomTaskOperationListData): String? =
            operation.name2Value?.firstOrNull { it.isDefault }?.value
    }
}
