package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import apps.AppEntry
import com.priroria.desktop.R
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import z3.ActionDialogBinding
import java.util.concurrent.ExecutorService

/**
 * The action editor window, opened by a long press on the home page (GestureHandler). UiSetupRunnable(0) binds it:
 * a grid of the stored entries ([actionAdapter], filled by DeferredAction 27 from the loader of UiSetupRunnable(1)),
 * the tag chips ([editOptionAdapter]), ten option rows ([bindActionItem]) and the save / close buttons
 * (ClickActionListener2 → DialogActionListener, which saves the fields below).
 */
class ActionDialog : BaseFloatDialog<ActionDialogBinding>(::buildActionDialogBinding) {

    @JvmField
    val actionAdapter: ItemAdapter = ItemAdapter()

    @JvmField
    val editOptionAdapter: ItemAdapter = ItemAdapter()

    /** The entry list as DeferredAction 27 refreshes it. */
    val adapter: ItemAdapter get() = actionAdapter

    @JvmField val editOption = Entry()
    @JvmField val imageOption = Entry()
    @JvmField val moveOption = Entry()
    @JvmField val saveOption = Entry()
    @JvmField val viewImageOption = Entry()
    @JvmField val updateOption = Entry()
    @JvmField val refreshOption = Entry()
    @JvmField val undoOption = Entry()
    @JvmField val redoOption = Entry()
    @JvmField val removeOption = Entry()

    /** The option stored when the dialog was opened. */
    @JvmField
    var storedOption: String? = null

    /** The loader of the entries (UiSetupRunnable 1); stopped on dismiss. */
    @JvmField
    var executor: ExecutorService? = null

    val entries: MutableList<AppEntry> = ArrayList()
    val keys: MutableList<String> = ArrayList()
    var currentKey: String = ""

    // The fields saved by DialogActionListener(1)
    var bottomBar: Boolean = false
    var rule: String = ""
    var tool: String = ""
    var waitSelectorId: String = ""
    var actionType: String = ""
    var actionToId: String = ""
    var longClick: String = ""
    var editContent: String = ""
    var matchMode: String = ""
    var repeatMode: String = ""
    var finishAction: String = ""
    val tags: MutableList<String> = ArrayList()
    var lastTag: String = ""

    init {
        isModal = true
        focusable = true
        actionAdapter.onItemClick = { key ->
            currentKey = key?.toString().orEmpty()
            refreshViews()
        }
        editOptionAdapter.onItemClick = { tag ->
            lastTag = tag?.toString().orEmpty()
            refreshViews()
        }
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun bindView(binding: ActionDialogBinding) {
        // the entry loader (UiSetupRunnable 1) posts its list to the root from its own thread: a post to a view not yet attached can be lost
        binding.root.doOnAttach { UiSetupRunnable(this, 0).run() }
    }

    override fun dismiss() {
        executor?.shutdownNow()
        executor = null
        super.dismiss()
    }

    /** Shows the dialog (GestureHandler). */
    fun open() {
        show()
    }

    /** Reloads the entries and redraws (TaskWrapper 13). */
    fun refresh() {
        if (binding == null) return
        UiSetupRunnable(this, 0).run()
    }

    /** Puts the keys and the tags in their lists, and names the current key. */
    fun refreshList() {
        binding?.textPrimary?.text = currentKey
        actionAdapter.selected = currentKey
        actionAdapter.items = ArrayList<Any>(keys)
        editOptionAdapter.selected = lastTag
        editOptionAdapter.items = ArrayList<Any>(tags)
    }

    /** Shows the state of each option row and, through [refreshList], the current key. */
    fun refreshViews() {
        val views = binding ?: return
        for ((row, option) in optionRows(views)) {
            row.isSelected = option.checked
            row.alpha = if (option.checked) 1f else 0.6f
        }
        refreshList()
    }

    /** The input field that stands for [key] in the content (EditTexts tagged with their key). */
    fun findInput(key: String): View? = binding?.root?.findViewWithTag<View>(key) as? EditText

    private fun optionRows(views: ActionDialogBinding): List<Pair<View, Entry>> = listOf(
        views.lEdit to editOption, views.lImage to imageOption, views.lMove to moveOption,
        views.lSave to saveOption, views.lViewImage to viewImageOption, views.lUpdate to updateOption,
        views.lRefresh to refreshOption, views.lUndo to undoOption, views.lRedo to redoOption,
        views.lRemove to removeOption
    )

    /** One option row: its stored key, whether it is on, and what runs when it changes (DispatchCallback 14). */
    class Entry {
        @JvmField
        var key: String = ""

        @JvmField
        var checked: Boolean = false

        @JvmField
        var onChanged: () -> Unit = {}
    }

    /** The view holder of a chip or an option: the switch state it shows. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        var checked: Boolean
            get() = itemView.isSelected
            set(value) {
                itemView.isSelected = value
                itemView.alpha = if (value) 1f else 0.6f
            }
    }

    /** A list of plain values; a tap hands the value to [onItemClick] (DialogClickListener 19). */
    class ItemAdapter : BaseListAdapter(ArrayList()) {
        @JvmField
        var onItemClick: (Any?) -> Unit = {}

        @JvmField
        var selected: String? = null

        init {
            onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, _, position ->
                onItemClick.invoke(adapter.getItem(position))
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Holder(FloatDialogViews.line(parent))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val text = item?.toString()
            (holder.itemView as TextView).text = text
            (holder as Holder).checked = text == selected
        }
    }

    companion object {
        /** Splits a stored tag list. */
        @JvmField
        val PATTERN: Regex = Regex("\\s*[,，]\\s*")

        /** Binds one option row: its title, its stored state under [key], and a tap that flips it and runs [onChanged]. */
        @JvmStatic
        fun bindActionItem(view: View, titleRes: Int, key: String, option: Entry, onChanged: () -> Unit) {
            option.key = key
            option.checked = KvStore.getBoolean(key)
            option.onChanged = onChanged
            (view as? TextView)?.setText(titleRes)
            view.isSelected = option.checked
            view.alpha = if (option.checked) 1f else 0.6f
            view.setOnClickListener {
                option.checked = !option.checked
                KvStore.putBoolean(option.key, option.checked)
                it.isSelected = option.checked
                it.alpha = if (option.checked) 1f else 0.6f
                option.onChanged.invoke()
            }
        }

        /** The text of an input field, "" when there is none. */
        @JvmStatic
        fun textOf(view: View?): String = (view as? TextView)?.text?.toString().orEmpty()

        /** Adds the chosen key as a tag and marks it as the last one (DialogActionListener 2). */
        @JvmStatic
        fun handleClick(dialog: ActionDialog) {
            val tag = dialog.currentKey
            if (tag.isNotEmpty() && !dialog.tags.contains(tag)) dialog.tags.add(tag)
            if (tag.isNotEmpty()) dialog.lastTag = tag
            dialog.refreshViews()
        }
    }
}

/** Built in code: titles and icon, the entry grid, the tag chips, the ten option rows, save and close. */
private fun buildActionDialogBinding(inflater: LayoutInflater): ActionDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val context = inflater.context
    // the ten option rows and the buttons are taller than a short screen: the column scrolls in the panel
    root.removeView(column)
    root.addView(ScrollView(context).apply { addView(column) }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    column.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val textPrimary = TextView(context).apply { textSize = 20f }
    header.addView(textPrimary, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    val actionIcon = ImageView(context).apply { setImageResource(R.drawable.ic_auto_zone_close) }
    header.addView(actionIcon, LinearLayout.LayoutParams(FloatDialogViews.dp(32), FloatDialogViews.dp(32)))
    val textSecondary = TextView(context).apply { textSize = 16f }
    column.addView(textSecondary)
    val rvActions = RecyclerView(context)
    column.addView(rvActions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    val rvEditOptions = RecyclerView(context)
    column.addView(rvEditOptions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val rows = List(10) { FloatDialogViews.line(column).also { row -> column.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) } }
    val buttons = FloatDialogViews.buttonRow(column)
    val primary = FloatDialogViews.button(buttons, context.getString(R.string.ok))
    val secondary = FloatDialogViews.button(buttons, context.getString(R.string.close))
    return ActionDialogBinding(
        root, column, textPrimary, textSecondary, actionIcon, rvActions, rvEditOptions,
        rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7], rows[8], rows[9], primary, secondary
    )
}
