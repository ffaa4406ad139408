package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.schedule.ServiceFactory
import bindings.ToolbarBinding
import com.priroria.desktop.R
import com.priroria.desktop.adapter.TaskListAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.task.CustomTaskListData
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The key-task window at the bottom of the screen (opened and closed by ShowFloatDialogAction): binds automation
 * flows to a key's click, double click and long press. The tabs of the task lists ([getPages], the pager turns them
 * through [PagePageChangeListener]) stand above the operations of the list shown ([adapterDelegate], filled by
 * [LoadTaskListCoroutine] through [TaskListSubmitter]); the toolbar ([ToolbarClickListener]) runs the page shown,
 * saves the keys ([SaveKeyTasksAction]), shows a tip or closes the window.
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

    /** The task pages the pager shows; the run button runs the operations of the page shown. */
    @JvmField
    val taskList: ArrayList<Any> = ArrayList()

    /** The tabs of the task lists (ServiceFactory 19). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapterLazy: Lazy<TaskListAdapter> = lazy(ServiceFactory(19) as () -> TaskListAdapter)

    /** The operations of the task list shown. */
    @JvmField
    val adapterDelegate: Lazy<RuleEditDialog.OperationAdapter> = lazy { RuleEditDialog.OperationAdapter() }

    fun getPages(): TaskListAdapter = adapterLazy.value

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: ToolbarBinding) {
        val listener = ToolbarClickListener(binding, this)
        listOf(binding.btnRun, binding.btnSave, binding.btnClose, binding.btnTip).forEach { it.setOnClickListener(listener) }
        binding.viewPager.registerOnPageChangeCallback(PagePageChangeListener(this))
        val column = binding.viewPager.parent as LinearLayout
        val tabs = column.getChildAt(1) as RecyclerView
        tabs.layoutManager = LinearLayoutManager(column.context, RecyclerView.HORIZONTAL, false)
        tabs.adapter = getPages()
        (column.getChildAt(3) as RecyclerView).adapter = adapterDelegate.value
    }

    override fun onShown() {
        enabled = true
        reload()
    }

    /** Reads the task lists again into the operations shown. */
    fun reload() {
        CoroutineScopeHolder.launchScoped(LoadTaskListCoroutine(this, null))
    }

    /** The flow a key runs: the steps of [operations], under the key's [id]. */
    fun buildTaskFlow(id: String, operations: List<*>): LinkageTaskHelper.TaskFlow = LinkageTaskHelper.TaskFlow()

    /** No tab stays marked as picked (before the keys are saved). */
    fun clearSelection() {
        getPages().items.forEach { (it as? CustomTaskListData)?.isSelect = false }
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

    companion object {
        @JvmField
        val companion: Companion = this

        /** The one window, made on first opening. */
        @JvmField
        var instance: FloatDialog5? = null
    }
}

/** The window's views: title, the pager of the task pages, the tabs, the operations list and the toolbar. */
private fun buildKeyTaskBinding(inflater: LayoutInflater): ToolbarBinding {
    val (root, column) = FloatDialogViews.panel()
    FloatDialogViews.title(column, inflater.context.getString(R.string.key_task_title))
    column.addView(RecyclerView(column.context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val pager = ViewPager2(column.context)
    column.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val run = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_run))
    val save = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_save))
    val tip = FloatDialogViews.button(buttons, inflater.context.getString(R.string.key_task_tip))
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ToolbarBinding(root, run, save, close, tip, pager)
}
