package com.priroria.desktop.ui.float_dialog

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BaseListAdapter
import app.desktop.click.ListenerDispatcher
import app.schedule.ServiceFactory
import bindings.ToolbarBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.adapter.TaskListAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.KeyTaskDTO
import com.priroria.desktop.data.task.CustomTaskListData
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.room.KeyTaskData
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import databinding.TaskDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s3.TaskPage
import unnamed.UiUtils

/**
 * The key-task window at the bottom of the screen (opened and closed by ShowFloatDialogAction): binds automation
 * flows to a key's click, double click and long press. The keys ([adapterLazy], one [KeyTaskDTO] each, stored
 * ones read back) stand above the tabs of the picked key's three pages ([getPages], the pager turns them through
 * [PagePageChangeListener]); each page ([taskList]) lists its operations. A tap on one of the operations offered
 * ([adapterDelegate], filled by [LoadTaskListCoroutine] through [TaskListSubmitter]) adds it to the page shown, a tap
 * on a page's operation gives it the text of the value field. The toolbar ([ToolbarClickListener]) runs the page
 * shown, saves the keys ([SaveKeyTasksAction]), shows a tip or closes the window.
 */
class FloatDialog5 : BaseFloatDialog<ToolbarBinding>(::buildKeyTaskBinding) {

    /** Set once closed, until opened again. */
    @JvmField
    var dismissPending: Boolean = false

    /** Set while being opened; cleared once the content is laid out (DispatchRunnable 26). */
    @JvmField
    var showPending: Boolean = false

    /** The close button closes the window only while this is set. */
    @JvmField
    var enabled: Boolean = true

    /** The pages of the picked key ([TaskPage]); the run button runs the operations of the page shown. */
    @JvmField
    val taskList: ArrayList<Any> = ArrayList()

    /** The keys, one tab each (ServiceFactory 19). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapterLazy: Lazy<TaskListAdapter> = lazy(ServiceFactory(19) as () -> TaskListAdapter)

    /** The operations offered. */
    @JvmField
    val adapterDelegate: Lazy<RuleEditDialog.OperationAdapter> = lazy { RuleEditDialog.OperationAdapter() }

    /** The tabs of the pages. */
    private val pages = TaskListAdapter()

    private val pageAdapter = PageAdapter()

    private var valueInput: EditText? = null

    fun getPages(): TaskListAdapter = pages

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: ToolbarBinding) {
        val listener = ToolbarClickListener(binding, this)
        listOf(binding.btnRun, binding.btnSave, binding.btnClose, binding.btnTip).forEach { it.setOnClickListener(listener) }
        val column = binding.viewPager.parent as LinearLayout
        val keys = column.getChildAt(1) as RecyclerView
        keys.layoutManager = LinearLayoutManager(column.context, RecyclerView.HORIZONTAL, false)
        keys.adapter = adapterLazy.value
        adapterLazy.value.onItemClickListener = BaseListAdapter.OnItemClickListener { _, _, position -> pickKey(position) }
        val tabs = column.getChildAt(2) as RecyclerView
        tabs.layoutManager = LinearLayoutManager(column.context, RecyclerView.HORIZONTAL, false)
        tabs.adapter = pages
        pages.items = listOf(R.string.key_task_click, R.string.key_task_double_click, R.string.key_task_long_press)
            .map { CustomTaskListData(column.context.getString(it)) }
        pages.onItemClickListener = ListenerDispatcher(pages, 17, TaskDialogBinding(binding.root, binding.viewPager))
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.registerOnPageChangeCallback(PagePageChangeListener(this))
        val offered = column.getChildAt(4) as RecyclerView
        offered.adapter = adapterDelegate.value
        adapterDelegate.value.onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, _, position ->
            addOperation(adapter.getItem(position) as CustomTaskOperationListData)
        }
        valueInput = column.getChildAt(5) as EditText
    }

    override fun onShown() {
        enabled = true
        reload()
    }

    /** Reads the operations offered, and the keys with their stored flows, again. */
    private fun reload() {
        CoroutineScopeHolder.launchScoped(LoadTaskListCoroutine(this, null))
        CoroutineScopeHolder.launchScoped {
            val stored = App.keyTaskDao?.getAll().orEmpty().map { toKey(it) }
            val keys = KEY_CODES.map { code -> stored.firstOrNull { it.id == code.toString() } ?: newKey(code) } +
                stored.filter { key -> KEY_CODES.none { it.toString() == key.id } }
            withContext(Dispatchers.Main) {
                adapterLazy.value.items = keys
                pickKey(0)
            }
        }
    }

    /** Shows the pages of the key at [position]. */
    fun pickKey(position: Int) {
        val items = adapterLazy.value.items
        val key = items.getOrNull(position) as KeyTaskDTO? ?: return
        items.forEach { (it as KeyTaskDTO).select = it === key }
        adapterLazy.value.notifyDataSetChanged()
        taskList.clear()
        taskList.add(TaskPage(key.originalClickTaskFlow as MutableList<CustomTaskOperationListData>))
        taskList.add(TaskPage(key.originalDoubleClickTaskFlow as MutableList<CustomTaskOperationListData>))
        taskList.add(TaskPage(key.originalLongPressTaskFlow as MutableList<CustomTaskOperationListData>))
        pageAdapter.notifyDataSetChanged()
    }

    /** A copy of [operation] goes at the end of the page shown. */
    private fun addOperation(operation: CustomTaskOperationListData) {
        val page = taskList.getOrNull(binding?.viewPager?.currentItem ?: 0) as TaskPage? ?: return
        val copy = Gson().fromJson(UiUtils.toJson(operation), CustomTaskOperationListData::class.java)
        copy.uuid = RandomIdGenerator.getInstance().nextId()
        page.operations?.add(copy)
        pageAdapter.notifyDataSetChanged()
    }

    /** The flow a key runs: the steps of [operations], under the key's [id]. */
    fun buildTaskFlow(id: String, operations: List<*>): LinkageTaskHelper.TaskFlow = LinkageTaskHelper.buildTaskFlow(id, operations)

    /** No key stays marked as picked (before the keys are saved). */
    fun clearSelection() {
        adapterLazy.value.items.forEach { (it as KeyTaskDTO).select = false }
    }

    fun dismissDialog() {
        dismissPending = true
        showPending = false
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: EventBusData) {
        if (isShowing) reload()
    }

    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    /** The pager's pages: each lists the operations of its [TaskPage]. */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = taskList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val operations = RuleEditDialog.OperationAdapter()
            operations.items = (taskList[position] as TaskPage).operations.orEmpty()
            operations.onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, _, index ->
                (adapter.getItem(index) as CustomTaskOperationListData).editInputString = valueInput?.text?.toString()?.trim()
                adapter.notifyItemChanged(index)
            }
            (holder.itemView as RecyclerView).adapter = operations
        }
    }

    companion object {
        @JvmField
        val companion: Companion = this

        /** The one window, made on first opening. */
        @JvmField
        var instance: FloatDialog5? = null

        /** The keys KeyEventManager takes. */
        private val KEY_CODES = intArrayOf(87, 88, 289, 291, 292, 293, 294, 302, 303, 304, 305, 306, 312, 313, 317)

        private val OPERATIONS = object : TypeToken<ArrayList<CustomTaskOperationListData>>() {}.type

        /** A key that has no flows yet, named by its key code. */
        private fun newKey(code: Int) = KeyTaskDTO(
            code.toString(), KeyEvent.keyCodeToString(code), code.toString(),
            originalClickTaskFlow = ArrayList(), originalDoubleClickTaskFlow = ArrayList(), originalLongPressTaskFlow = ArrayList()
        )

        /** A stored key, its operations read back to be edited. */
        private fun toKey(row: KeyTaskData): KeyTaskDTO {
            fun operations(json: String?): ArrayList<CustomTaskOperationListData> =
                Gson().fromJson<ArrayList<CustomTaskOperationListData>>(json, OPERATIONS) ?: ArrayList()
            return KeyTaskDTO(
                row.id, row.name, row.keyType,
                originalClickTaskFlow = operations(row.originalClickTaskFlow),
                originalDoubleClickTaskFlow = operations(row.originalDoubleClickTaskFlow),
                originalLongPressTaskFlow = operations(row.originalLongPressTaskFlow)
            )
        }
    }
}

/** The window's views: title, the keys, the page tabs, the pager, the operations offered, the value field and the toolbar. */
private fun buildKeyTaskBinding(inflater: LayoutInflater): ToolbarBinding {
    val (root, column) = FloatDialogViews.panel()
    FloatDialogViews.title(column, inflater.context.getString(R.string.key_task_title))
    column.addView(RecyclerView(column.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    column.addView(RecyclerView(column.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val pager = ViewPager2(column.context)
    column.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    FloatDialogViews.list(column)
    FloatDialogViews.input(column).setHint(R.string.rule_edit_value_hint)
    val buttons = FloatDialogViews.buttonRow(column)
    val run = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_run))
    val save = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_save))
    val tip = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_tip))
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ToolbarBinding(root, run, save, close, tip, pager)
}
