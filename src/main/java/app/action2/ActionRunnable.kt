package app.action2

import android.text.TextUtils
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.utils.AccessibilityHelper
import com.priroria.desktop.utils.CoreHolder
import com.priroria.desktop.utils.FestivalReminderScheduler
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SpecialDateReminderRepository
import com.priroria.desktop.utils.music.MusicTracker
import org.greenrobot.eventbus.EventBus
import java.time.LocalDate
import java.time.LocalDateTime

class ActionRunnable(val action: String?, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (action == StringDecoder.decode(byteArrayOf())) {
                    CoreHolder.CoreManager.getInstance().resetPlayback()
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        CoreHolder.CoreManager.getInstance().startService()
                    } else {
                        CoreHolder.CoreManager.getInstance().stopService()
                    }
                } else {
                    CoreHolder.CoreManager.getInstance().switchSource()
                    CoreHolder.CoreManager.getInstance().stopService()
                }
            }

            1 -> {
                if (action == StringDecoder.decode(byteArrayOf())) {
                    val text = FileUtil.readText()
                    if (!TextUtils.isEmpty(text)) {
                        val textKey = StringDecoder.decode(byteArrayOf())
                        if (TextUtils.isEmpty(KvStore.getString(textKey))) {
                            KvStore.putString(textKey, text!!)
                        }
                    }
                    EventBus.getDefault().post(
                        EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    )
                } else {
                    EventBus.getDefault().post(
                        EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    )
                }
            }

            2 -> {
                MusicTracker.getInstance().reset()
                MusicTracker.getInstance().title = null
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), action))
                CarAccessibilityService.instance?.updateGlobalLyricsVisibilityForForegroundApp()
            }

            3 -> {
                if (action == StringDecoder.decode(byteArrayOf())) {
                    CoreHolder.CoreManager.getInstance().startService()
                } else {
                    CoreHolder.CoreManager.getInstance().stopService()
                }
            }

            4 -> {
                if (action == StringDecoder.decode(byteArrayOf())) {
                    CoreHolder.CoreManager.getInstance().resetPlayback()
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        CoreHolder.CoreManager.getInstance().startService()
                    } else {
                        CoreHolder.CoreManager.getInstance().stopService()
                    }
                } else {
                    CoreHolder.CoreManager.getInstance().switchSource()
                    CoreHolder.CoreManager.getInstance().stopService()
                }
            }

            5 -> {
                AccessibilityHelper.sendAction(StringDecoder.decode(byteArrayOf()) + action)
                AccessibilityHelper.sendCommand(StringDecoder.decode(byteArrayOf()) + action)
            }

            6 -> {
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), action))
            }

            7 -> {
                if (FestivalReminderScheduler.enabled && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    // Find the enabled reminder with this id
                    val reminder = SpecialDateReminderRepository.getReminders()
                        .firstOrNull { it.id == action && it.enabled }

                    if (reminder == null) {
                        return
                    }

                    // Only act when the next occurrence falls on today
                    val today: LocalDate = LocalDate.now()
                    val nextOccurrence: LocalDateTime? =
                        FestivalReminderScheduler.resolveRemindAt(reminder, today)
                    if (nextOccurrence == null || nextOccurrence.toLocalDate() != today) {
                        return
                    }

                    val eventId: String? =
                        FestivalReminderScheduler.buildEventId(reminder, nextOccurrence)

                    // 关键：检查是否已经处理过此事件
                    if (reminder.lastTriggeredInstance == eventId) {
                        return
                    }

                    // Schedule the reminder immediately.
                    FestivalReminderScheduler.scheduleReminder(reminder, nextOccurrence, false)
                    // Also reschedule the next check.
                    FestivalReminderScheduler.scheduleNext()
                }
            }

            else -> {
                if (action == StringDecoder.decode(byteArrayOf())) {
                    if (!FestivalReminderScheduler.enabled) {
                        FestivalReminderScheduler.enabled = true
                        FestivalReminderScheduler.cancelScheduled()
                        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                            FestivalReminderScheduler.scheduleNext()
                            FestivalReminderScheduler.handler.postDelayed(
                                FestivalReminderScheduler.dailyCheckTask,
                                (10 * 1000).toLong()
                            )
                        }
                    }
                } else if (action == StringDecoder.decode(byteArrayOf())) {
                    FestivalReminderScheduler.enabled = false
                    FestivalReminderScheduler.cancelScheduled()
                }
            }
        }
    }
}
