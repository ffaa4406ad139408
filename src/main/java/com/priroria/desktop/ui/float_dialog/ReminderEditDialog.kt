package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import binding.TwoFieldInputBinding
import com.priroria.desktop.R
import com.priroria.desktop.data.SpecialDateCalendarType
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.utils.FestivalReminderScheduler
import com.priroria.desktop.utils.SpecialDateReminderRepository
import unnamed.UiUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Name, date (yyyy-mm-dd) and message of one special-date reminder ([ActionRunner]): saving replaces the reminder of the
 * same id or adds a new one, asks the scheduler to plan again and runs [onSaved].
 */
class ReminderEditDialog(
    private val config: SpecialDateReminderConfig?,
    private val onSaved: () -> Unit
) : BaseFloatDialog<TwoFieldInputBinding>(::buildReminderEditBinding) {

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: TwoFieldInputBinding) {
        config?.let {
            binding.editText1.setText(it.name)
            binding.editText2.setText(String.format("%04d-%02d-%02d", it.year, it.month, it.dayOfMonth))
            messageField(binding).setText(it.message)
        }
        val column = binding.rootView.getChildAt(0) as ViewGroup
        val buttons = column.getChildAt(column.childCount - 1) as ViewGroup
        buttons.getChildAt(0).setOnClickListener { save(binding) }
        buttons.getChildAt(1).setOnClickListener { close() }
    }

    /** The message the celebration shows, under the date. */
    private fun messageField(binding: TwoFieldInputBinding) = (binding.rootView.getChildAt(0) as ViewGroup).getChildAt(2) as EditText

    private fun save(binding: TwoFieldInputBinding) {
        val name = binding.editText1.text.toString().trim()
        val message = messageField(binding).text.toString().trim()
        val parts = binding.editText2.text.toString().trim().split('-').map { it.trim().toIntOrNull() }
        val year = parts.getOrNull(0)
        val month = parts.getOrNull(1)
        val day = parts.getOrNull(2)
        if (name.isEmpty() || parts.size != 3 || year == null || month == null || day == null ||
            month !in 1..12 || day !in 1..31 ||
            config?.calendarType != SpecialDateCalendarType.LUNAR && runCatching { LocalDate.of(year, month, day) }.isFailure
        ) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.reminder_date_hint))
            return
        }
        // a new date is celebrated anew; with the date kept, a celebration already held stays held (as the festival editor
        // keeps it when the time stays)
        val dateKept = config != null && config.year == year && config.month == month && config.dayOfMonth == day
        val edited = config?.copy(name = name, message = message, year = year, month = month, dayOfMonth = day,
            lastTriggeredInstance = if (dateKept) config.lastTriggeredInstance else null)
            ?: SpecialDateReminderConfig(id = UUID.randomUUID().toString(), name = name, message = message, year = year, month = month, dayOfMonth = day)
        synchronized(SpecialDateReminderRepository.instance) {
            val others = SpecialDateReminderRepository.getReminders().filter { it.id != edited.id }
            SpecialDateReminderRepository.saveReminders(others + edited)
            FestivalReminderScheduler.postRefresh()
        }
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.reminder_saved_04c8))
        close()
        onSaved()
    }
}

/** Built in code: the name, the date, the message, then save and close. */
private fun buildReminderEditBinding(inflater: LayoutInflater): TwoFieldInputBinding {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val name = FloatDialogViews.input(column).apply { setHint(R.string.reminder_name_hint) }
    val date = FloatDialogViews.input(column).apply { setHint(R.string.reminder_date_hint) }
    FloatDialogViews.input(column).setHint(R.string.reminder_message_hint)
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return TwoFieldInputBinding(root, name, date)
}
