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
import com.priroria.desktop.adapter.AdapterItem
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.logic.viewmodle.SharedTaskImport
import com.priroria.desktop.logic.viewmodle.UserViewModel
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils
import java.util.UUID

/**
 * The automation rules window at the bottom of the screen (opened and closed by ShowBottomDialogAction): the
 * stored rules by name ([getListAdapter], read by [handleSuspend]) and the rule being made: its conditions
 * ([conditionAdapter]) and actions ([actionAdapter]), which ListenerDispatcher 18 appends, saved under a name
 * as a new rule. While shown it reads the rules again on each app event.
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

    private val listAdapter = RuleListAdapter()

    private var nameInput: EditText? = null

    fun getListAdapter(): RuleListAdapter = listAdapter

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: ToolbarBinding2) {
        val column = LinearLayout(binding.root.context).apply { orientation = LinearLayout.VERTICAL }
        val pad = FloatDialogViews.dp(16)
        column.setPadding(pad, pad, pad, pad)
        binding.root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        FloatDialogViews.title(column, column.context.getString(R.string.rule_edit_title))
        FloatDialogViews.list(column).adapter = listAdapter
        FloatDialogViews.list(column).adapter = conditionAdapter
        FloatDialogViews.list(column).adapter = actionAdapter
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

    /** Stores the conditions and actions made as a new rule under the name typed, then clears them. */
    private fun saveRule() {
        val name = nameInput?.text?.toString()?.trim().orEmpty()
        if (name.isEmpty() || actionAdapter.items.isEmpty()) return
        val condition = UiUtils.toJson(conditionAdapter.items)
        val taskFlow = UiUtils.toJson(actionAdapter.items)
        val rule = AutomatedTasks(UUID.randomUUID().toString(), name, condition, taskFlow, true, false, condition, taskFlow)
        conditionAdapter.items = ArrayList()
        actionAdapter.items = ArrayList()
        nameInput?.setText("")
        CoroutineScopeHolder.launchScoped {
            App.automatedTasksDao?.insertOrReplace(rule)
            handleSuspend(this@RuleEditDialog, null)
        }
    }

    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        dismissPending = true
        showPending = false
        nameInput = null
        hide()
    }

    /** The stored rules, by name; each an [AdapterItem] holding its [AutomatedTasks]. */
    class RuleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val list = ArrayList<Any>()

        fun getItems(): List<Any> = list

        fun setItems(items: List<Any>) {
            list.clear()
            list.addAll(items)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list[position] as AdapterItem
            (holder.itemView as TextView).text = (if (item.checked) "\u2713 " else "    ") + item.name
        }
    }

    /** The conditions or actions of the rule being made. */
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

        /** Reads the stored rules, sorted by name, into [dialog]'s list. */
        @JvmStatic
        suspend fun handleSuspend(dialog: RuleEditDialog, from: Any?): Any? {
            val rules = App.automatedTasksDao?.getAll().orEmpty().sortedBy { it.name.orEmpty() }
            val items = rules.map { rule ->
                AdapterItem().apply {
                    id = rule.id
                    key = rule.groupId
                    name = rule.name
                    data = rule
                    isOpen = rule.isOpen
                    checked = rule.select == true
                }
            }
            withContext(Dispatchers.Main) { dialog.listAdapter.setItems(items) }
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
