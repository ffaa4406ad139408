package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import bindings.ToolbarBinding2
import com.priroria.desktop.App
import com.priroria.desktop.R
import app.desktop.click.ListenerDispatcher
import com.priroria.desktop.adapter.AppConstants
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.result.TaskDataService
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.logic.viewmodle.SharedTaskImport
import com.priroria.desktop.logic.viewmodle.UserViewModel
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The automation rules window at the bottom of the screen (opened and closed by ShowBottomDialogAction): the
 * stored rules by name, each with the switch that turns it on or off ([getListAdapter], read by [handleSuspend];
 * a long press deletes one), the operations that can be added ([operationAdapter], a tap appends a copy through
 * ListenerDispatcher 18) and the rule being made: its conditions ([conditionAdapter]) and actions
 * ([actionAdapter]); a tap on one of these gives it the text typed in the value field. The rule is saved under
 * its name by SaveRuleCoroutine ([host]). While shown it reads the rules again on each app event.
 */
class RuleEditDialog : BaseFloatDialog<ToolbarBinding2>(::buildRuleEditBinding) {

    /** Set once closed, until opened again. */
    @JvmField
    var dismissPending: Boolean = false

    /** Set while being opened. */
    @JvmField
    var showPending: Boolean = false

    @JvmField
    val conditionAdapter: OperationAdapter = OperationAdapter()

    @JvmField
    val actionAdapter: OperationAdapter = OperationAdapter()

    /** The operations the rule engine offers (LinkageTaskHelper.taskList). */
    private val operationAdapter: OperationAdapter = OperationAdapter()

    /** Saves and deletes the rules and builds what they run. */
    @JvmField
    val host: AcSubViewHolderAlt = AcSubViewHolderAlt(this)

    private val listAdapter = AppConstants()

    private var nameInput: EditText? = null

    private var valueInput: EditText? = null

    fun getListAdapter(): AppConstants = listAdapter

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: ToolbarBinding2) {
        val column = LinearLayout(binding.root.context).apply { orientation = LinearLayout.VERTICAL }
        val pad = FloatDialogViews.dp(16)
        column.setPadding(pad, pad, pad, pad)
        binding.root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        FloatDialogViews.title(column, column.context.getString(R.string.rule_edit_title))
        FloatDialogViews.list(column).adapter = listAdapter
        listAdapter.onRuleLongClick = { rule, _ -> CoroutineScopeHolder.launchScoped(DeleteTaskCoroutine(rule.id, host, null)) }
        operationAdapter.items = ArrayList<Any>(LinkageTaskHelper.getInstance().taskList)
        operationAdapter.onItemClickListener = ListenerDispatcher(operationAdapter, 18, this)
        FloatDialogViews.list(column).adapter = operationAdapter
        for (adapter in listOf(conditionAdapter, actionAdapter)) {
            adapter.onItemClickListener = BaseListAdapter.OnItemClickListener { _, _, position -> typeValue(adapter, position) }
            FloatDialogViews.list(column).adapter = adapter
        }
        valueInput = FloatDialogViews.input(column).apply { setHint(R.string.rule_edit_value_hint) }
        nameInput = FloatDialogViews.input(column).apply { setHint(R.string.rule_edit_name_hint) }
        val buttons = FloatDialogViews.buttonRow(column)
        FloatDialogViews.button(buttons, column.context.getString(R.string.rule_edit_save)).setOnClickListener { saveRule() }
        FloatDialogViews.button(buttons, column.context.getString(R.string.close)).setOnClickListener { dismiss() }
        FloatDialogViews.button(buttons, column.context.getString(R.string.share_code_import)).setOnClickListener {
            OptionDialog2().show(column.context.getString(R.string.share_code_import)) { code -> UserViewModel().getShareTask(code, SharedTaskImport { reload() }) }
        }
    }

    override fun onShown() {
        showPending = false
        reload()
    }

    /** Reads the stored rules into the list. */
    fun reload() {
        CoroutineScopeHolder.launchScoped { handleSuspend(this@RuleEditDialog, null) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventBusData) {
        if (isShowing) reload()
    }

    /** The condition or action at [position] takes the text of the value field. */
    private fun typeValue(adapter: OperationAdapter, position: Int) {
        (adapter.getItem(position) as CustomTaskOperationListData).editInputString = valueInput?.text?.toString()?.trim()
        adapter.notifyItemChanged(position)
    }

    /** Stores the conditions and actions made as a new open rule under the name typed, then clears them. */
    private fun saveRule() {
        val name = nameInput?.text?.toString()?.trim().orEmpty()
        if (name.isEmpty() || actionAdapter.items.isEmpty()) return
        val rule = LinkageTaskHelper.RuleDTO(
            RandomIdGenerator.getInstance().generateId(), name, null, null, false, true,
            conditionAdapter.items.map { it as CustomTaskOperationListData },
            actionAdapter.items.map { it as CustomTaskOperationListData }
        )
        val data = TaskDataService().apply { this.name = name }
        conditionAdapter.items = ArrayList()
        actionAdapter.items = ArrayList()
        nameInput?.setText("")
        CoroutineScopeHolder.launchScoped(SaveRuleCoroutine(rule, data, host, null))
    }

    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        dismissPending = true
        showPending = false
        hide()
    }

    /** The operations offered, or the conditions or actions of the rule being made. */
    class OperationAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val operation = item as CustomTaskOperationListData? ?: return
            val input = operation.editInputString
            (holder.itemView as TextView).text = if (input.isNullOrEmpty()) operation.name else operation.name + "  " + input
        }
    }

    companion object {
        /** The window, made on first use (ShowBottomDialogAction). */
        @JvmField
        @Volatile
        var instance: RuleEditDialog? = null

        /** Reads the stored rules (the ones the engine runs), sorted by name, into [dialog]'s list. */
        @JvmStatic
        suspend fun handleSuspend(dialog: RuleEditDialog, from: Any?): Any? {
            val rules = LinkageTaskHelper.getInstance().load().sortedWith(RuleNameComparator())
            withContext(Dispatchers.Main) { dialog.listAdapter.items = rules }
            return from
        }
    }
}

/** Built in code: the root that [RuleEditDialog.bindView] fills. */
private fun buildRuleEditBinding(inflater: LayoutInflater): ToolbarBinding2 {
    val root = ConstraintLayout(inflater.context)
    root.setBackgroundResource(FloatDialogViews.dialogBackground())
    return ToolbarBinding2(root)
}
