package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import app.desktop.click.DialogClickListener as FestivalClickListener
import com.priroria.desktop.R
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SpecialDateReminderRepository

/**
 * The special-date reminder settings: how a reminder is shown ([toastMode]), which list is shown ([themeType]:
 * the user's own dates or the traditional festivals), and the list itself. The buttons are OptionClickListener
 * (0 close, 1 add a date, 2/3 toast mode, 4/5 list); each own date row edits (ReminderClickListener 0) or deletes (1).
 */
class SettingsDialog : BaseFloatDialog<SettingsDialog.Views>(::buildReminderSettingsViews) {

    enum class ToastMode { SWITCH, REMINDER }

    enum class ThemeType { CUSTOM, FESTIVAL }

    class Views(
        private val root: ConstraintLayout,
        @JvmField val modeButtons: List<TextView>,
        @JvmField val themeButtons: List<TextView>,
        @JvmField val list: RecyclerView,
        @JvmField val addButton: TextView,
        @JvmField val closeButton: TextView
    ) : ViewBinding {
        override fun getRoot(): ConstraintLayout = root
    }

    var toastMode: ToastMode = ToastMode.SWITCH
    var themeType: ThemeType = ThemeType.CUSTOM

    private val rows = RowAdapter(this)

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: Views) {
        binding.closeButton.setOnClickListener(OptionClickListener(this, 0))
        binding.addButton.setOnClickListener(OptionClickListener(this, 1))
        binding.modeButtons[0].setOnClickListener(OptionClickListener(this, 2))
        binding.modeButtons[1].setOnClickListener(OptionClickListener(this, 3))
        binding.themeButtons[0].setOnClickListener(OptionClickListener(this, 4))
        binding.themeButtons[1].setOnClickListener(OptionClickListener(this, 5))
        binding.list.adapter = rows
        onToastModeChanged()
        onThemeTypeChanged()
        refreshThemeList()
    }

    /** Marks the chosen toast mode. */
    fun onToastModeChanged() {
        val views = binding ?: return
        mark(views.modeButtons, toastMode.ordinal)
    }

    /** Marks the chosen list; adding a date only goes with the own dates. */
    fun onThemeTypeChanged() {
        val views = binding ?: return
        mark(views.themeButtons, themeType.ordinal)
        views.addButton.visibility = if (themeType == ThemeType.CUSTOM) View.VISIBLE else View.GONE
    }

    /** Loads the list of the chosen kind: the own dates, oldest first, or the festivals. */
    fun refreshThemeList() {
        rows.items = if (themeType == ThemeType.CUSTOM) {
            SpecialDateReminderRepository.getReminders().sortedWith(CreatedAtComparator() as Comparator<Any>)
        } else {
            SpecialDateReminderRepository.getFestivalConfigs()
        }
    }

    fun refreshList() = refreshThemeList()

    /** Reloads after a date was added or edited (ReloadAction, DialogCallback). */
    fun reload() = refreshThemeList()

    private fun mark(buttons: List<TextView>, chosen: Int) {
        buttons.forEachIndexed { index, button ->
            button.alpha = if (index == chosen) 1f else 0.45f
        }
    }

    /** A row: the name and date; an own date also gets edit on tap and delete on long press. */
    private class RowAdapter(private val dialog: SettingsDialog) : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val view = holder.itemView as TextView
            if (item is SpecialDateReminderConfig) {
                view.text = String.format("%s  %04d-%02d-%02d", item.name, item.year, item.month, item.dayOfMonth)
                view.setOnClickListener(ReminderClickListener(item, dialog, 0))
                view.setOnLongClickListener { ReminderClickListener(item, dialog, 1).onClick(it); true }
            } else {
                view.text = (item as? TraditionalFestivalConfig)?.code ?: item?.toString()
                // a festival opens its editor (time and message)
                view.setOnClickListener(FestivalClickListener(item, 23, dialog))
                view.setOnLongClickListener(null)
            }
        }
    }
}

/** Built in code: the two mode buttons, the two list buttons, the list, then add and close. */
private fun buildReminderSettingsViews(inflater: LayoutInflater): SettingsDialog.Views {
    val (root, column) = FloatDialogViews.panel()
    val context = inflater.context
    val modeRow = FloatDialogViews.buttonRow(column)
    val modes = listOf(
        FloatDialogViews.button(modeRow, context.getString(R.string.reminder_mode_switch)),
        FloatDialogViews.button(modeRow, context.getString(R.string.reminder_mode_reminder))
    )
    val themeRow = FloatDialogViews.buttonRow(column)
    val themes = listOf(
        FloatDialogViews.button(themeRow, context.getString(R.string.reminder_list_custom)),
        FloatDialogViews.button(themeRow, context.getString(R.string.reminder_list_festival))
    )
    val list = FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val add = FloatDialogViews.button(buttons, context.getString(R.string.reminder_add))
    val close = FloatDialogViews.button(buttons, context.getString(R.string.close))
    return SettingsDialog.Views(root, modes, themes, list, add, close)
}
