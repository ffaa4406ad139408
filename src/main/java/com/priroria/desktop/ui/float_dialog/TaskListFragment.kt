package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.tasks.StringFormatter
import bindings.ToolbarBinding4
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.room.TaskGroupingData
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.ScreenUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The task groups (ShowPopupAction): the stored groups from the database, a tap selects one ([selectedGroup]),
 * a swipe offers delete (FloatMenuAppender's item, TaskItemSwipeListener → confirm → [deleteGroup] → TaskGroupRemover → DeleteGroupTasks).
 * The hint line ([emptyView]) shows while a group is selected. A name typed and "add" make a new group, and the
 * groups are stored (ResetAndSaveGroupsCoroutine).
 */
class TaskListFragment : BaseFloatDialog<ToolbarBinding4>(::buildTaskListBinding) {

    @JvmField
    var showPending: Boolean = false

    @JvmField
    var dismissPending: Boolean = false

    var selectedGroup: TaskGroupingData? = null

    private val groups = GroupAdapter(this)

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()

    /** The group list. */
    fun adapter(): BaseListAdapter = groups

    fun groupAdapter(): GroupAdapter = groups

    override fun bindView(binding: ToolbarBinding4) {
        showPending = false
        val list = binding.root.findViewWithTag<SwipeRecyclerView>(TAG_LIST)
        list.layoutManager = LinearLayoutManager(list.context)
        list.setSwipeMenuCreator(FloatMenuAppender(this))
        list.setOnItemMenuClickListener(TaskItemSwipeListener(this))
        list.adapter = groups
        val name = binding.root.findViewWithTag<EditText>(TAG_NAME)
        binding.root.findViewWithTag<View>(TAG_ADD).setOnClickListener { addGroup(name) }
        load()
    }

    /** A new group under the name typed in [input], stored with the others. */
    fun addGroup(input: EditText) {
        val name = input.text.toString().trim()
        if (name.isEmpty()) return
        BaseListAdapter.appendItem(groups, TaskGroupingData(RandomIdGenerator.getInstance().generateId(), name, "", false, true))
        input.setText("")
        CoroutineScopeHolder.launchScoped(ResetAndSaveGroupsCoroutine(groups.items.map { it as TaskGroupingData }, null))
    }

    override fun dismiss() {
        super.dismiss()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** Reads the groups again. */
    fun load() {
        CoroutineScopeHolder.launchScoped {
            val all = App.tasksGroupDao?.getAll().orEmpty()
            withContext(Dispatchers.Main) {
                groups.items = all
                emptyView?.visibility = if (selectedGroup != null) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /** Removes the group at [position] (asked for by TaskItemSwipeListener once confirmed). */
    fun deleteGroup(position: Int) {
        TaskGroupRemover(position, 0, this).invoke()
    }

    /** The line shown while a group is selected. */
    val emptyView: View? get() = binding?.root?.findViewWithTag(TAG_EMPTY)

    fun select(group: TaskGroupingData) {
        selectedGroup = group
        groups.notifyDataSetChanged()
        emptyView?.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        if (StringFormatter.format(byteArrayOf(), event) == StringDecoder.decode(byteArrayOf()) && isShowing) {
            dismiss()
        }
    }

    class GroupAdapter(private val owner: TaskListFragment) : BaseListAdapter(ArrayList()) {
        fun items(): List<Any> = items

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LineHolder(FloatDialogViews.line(parent))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val group = item as TaskGroupingData
            // the swipe list puts each row in a menu layout, which becomes the holder's itemView
            val view = (holder as LineHolder).line
            view.text = group.name ?: group.id
            view.alpha = if (group.id == owner.selectedGroup?.id) 1f else 0.7f
            view.setOnClickListener { owner.select(group) }
        }
    }

    class LineHolder(val line: TextView) : RecyclerView.ViewHolder(line)

    companion object {
        private const val TAG_LIST = "taskGroupList"
        private const val TAG_EMPTY = "taskGroupHint"
        private const val TAG_NAME = "taskGroupName"
        private const val TAG_ADD = "taskGroupAdd"

        /** The one window (ShowPopupAction). */
        @JvmField
        var instance: TaskListFragment? = null
    }
}

internal val ToolbarBinding4.emptyView: View? get() = root.findViewWithTag("taskGroupHint")

/** Built in code: the group list and the hint line under it. */
private fun buildTaskListBinding(inflater: LayoutInflater): ToolbarBinding4 {
    val (root, column) = FloatDialogViews.panel()
    val list = SwipeRecyclerView(inflater.context).apply { tag = "taskGroupList" }
    column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    val hint = FloatDialogViews.line(column).apply {
        tag = "taskGroupHint"
        visibility = View.INVISIBLE
    }
    column.addView(hint, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    FloatDialogViews.input(column).apply {
        tag = "taskGroupName"
        setHint(R.string.task_group_name_hint)
    }
    FloatDialogViews.button(FloatDialogViews.buttonRow(column), inflater.context.getString(R.string.task_group_add)).tag = "taskGroupAdd"
    return ToolbarBinding4(root as ConstraintLayout)
}
