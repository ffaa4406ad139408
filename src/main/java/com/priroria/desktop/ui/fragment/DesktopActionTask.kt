// Small posted actions chosen by kind (an R8-merged Runnable): 14-17 drive the festival/special-date reminder timers.
package com.priroria.desktop.ui.fragment

import com.priroria.desktop.utils.FestivalReminderScheduler

class DesktopActionTask(val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // postRefresh: the reminders or their switch changed, plan the next timer again
            14 -> FestivalReminderScheduler.scheduleNext()
            // scheduleCheckTask: the next reminder time has come, deliver what is due
            15 -> FestivalReminderScheduler.scheduleAllReminders(false)
            // dailyCheckTask: check posted after power-on, delivers what was missed as catch-up
            16 -> FestivalReminderScheduler.scheduleAllReminders(true)
            // postDailyCheck: the same check, run now
            17 -> FestivalReminderScheduler.scheduleAllReminders(true)
            // 12 (VideoPlaybackController) and 20 (UserInfoHelper) are posted too; their bodies were not recovered
        }
    }
}
