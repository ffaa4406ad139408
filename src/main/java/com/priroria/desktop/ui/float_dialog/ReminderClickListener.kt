package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.SpecialDateReminderRepository
import com.priroria.desktop.utils.FestivalReminderScheduler
import app.tasks.StringFormatter
import unnamed.UiUtils

class ReminderClickListener(
    val config: SpecialDateReminderConfig,
    val dialog: SettingsDialog,
    val viewId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (viewId) {
            0 -> {
                AppContextHolder.instance.onViewClicked(v.context)
                ActionRunner(config, ReloadAction(dialog, 1)).run()
            }
            else -> {
                val holder = AppContextHolder.instance
                val context = v.context
                StringFormatter.showMessage(byteArrayOf(), context, holder, context)
                // Remove the reminder with this id from the stored list
                synchronized(SpecialDateReminderRepository.instance) {
                    val reminders =
                        SpecialDateReminderRepository.instance.getReminders().filter { it.id != config.id }
                    SpecialDateReminderRepository.instance.saveReminders(reminders)
                    FestivalReminderScheduler.postRefresh()
                }
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.festival_reminder_deleted))
                dialog.refreshList()
            }
        }
    }
}
