package com.priroria.desktop.utils

import app.action2.ActionRunnable
import android.os.Handler
import android.os.Looper
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SpecialDateCalendarType
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.data.SpecialDateReminderEvent
import com.priroria.desktop.data.SpecialDateReminderSource
import com.priroria.desktop.data.SpecialDateRepeatRule
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.ui.fragment.DesktopActionTask
import lunar.LunarDate
import lunar.SolarDate
import unnamed.UiUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.greenrobot.eventbus.EventBus

object FestivalReminderScheduler {
    val handler = Handler(Looper.getMainLooper())
    val festivalDateCache = LinkedHashMap<Int, Map<String, LocalDate>>()
    val dailyCheckTask = DesktopActionTask(16)

    var enabled: Boolean = false

    val scheduleCheckTask = DesktopActionTask(15)

    fun cancelScheduled() {
        handler.removeCallbacks(scheduleCheckTask)
        handler.removeCallbacks(dailyCheckTask)
    }

    fun scheduleNext() {
        handler.removeCallbacks(scheduleCheckTask)
        if (!enabled || !AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())))
            return
        val now = LocalDateTime.now()
        val nextCustom = SpecialDateReminderRepository.getReminders()
            .asSequence()
            .filter { it.enabled }
            .mapNotNull { config ->
                resolveRemindAt(config, now.toLocalDate())?.takeIf { it.isAfter(now) }?.let { config to it }
            }
            .map { (_, time) -> time }
            .minOrNull()
        val nextFestival = if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            SpecialDateReminderRepository.getFestivalConfigs()
                .asSequence()
                .filter { it.enabled }
                .mapNotNull { config -> getFestivalDate(config, now.year)?.let { config to it } }
                .filter { (_, time) -> time.isAfter(now) }
                .map { (_, time) -> time }
                .minOrNull()
        } else null
        val next = listOfNotNull(nextCustom, nextFestival).minOrNull() ?: return
        val nextMillis = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val delay = (nextMillis - System.currentTimeMillis()).coerceAtLeast(0)
        handler.postDelayed(scheduleCheckTask, delay)
    }

    fun scheduleAllReminders(isSystem: Boolean) {
        if (!enabled || !AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf())))
            return
        val now = LocalDateTime.now()

        // Deliver custom reminders that are due and not yet delivered for this occurrence
        SpecialDateReminderRepository.getReminders()
            .asSequence()
            .filter { it.enabled }
            .mapNotNull { config -> resolveRemindAt(config, now.toLocalDate())?.let { config to it } }
            .filter { ReminderTimeMapper(now, 5).invoke(it) as Boolean }
            .sortedWith(compareBy<Pair<SpecialDateReminderConfig, LocalDateTime>> { it.second }.thenBy { it.first.createdAt })
            .toList()
            .forEach { (config, time) -> scheduleReminder(config, time, isSystem) }

        // Deliver traditional festivals that are due and not yet delivered for this occurrence
        if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            SpecialDateReminderRepository.getFestivalConfigs()
                .asSequence()
                .filter { it.enabled }
                .mapNotNull { config -> getFestivalDate(config, now.year)?.let { config to it } }
                .filter { ReminderTimeMapper(now, 0).invoke(it) as Boolean }
                .sortedBy { (_, time) -> time }
                .asIterable()
                .forEach { (config, time) ->
                    if (!enabled) return@forEach
                    val eventName = resolveFestivalName(config.code)
                    val customMessage = config.customMessage
                        .takeIf { it.isNotBlank() }
                        ?: when (config.code) {
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886494)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886500)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886498)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886496)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886508)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886506)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886502)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886504)
                            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886492)
                            else -> resolveFestivalName(config.code)
                        }
                    val reminderEvent = SpecialDateReminderEvent(
                        reminderId = "festival_" + config.code,
                        source = SpecialDateReminderSource.TRADITIONAL_FESTIVAL,
                        name = eventName,
                        message = customMessage,
                        scheduledAt = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        dispatchedAt = System.currentTimeMillis(),
                        isCatchUp = isSystem,
                        festivalCode = config.code
                    )
                    val result = runCatching {
                        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), reminderEvent))
                    }
                    if (result.isSuccess) {
                        val code = config.code
                        val eventId = buildFestivalKey(config.code, time)
                        synchronized(SpecialDateReminderRepository) {
                            val data = SpecialDateReminderRepository.loadStoreData()
                            val festivals = SpecialDateReminderRepository.getFestivalConfigs()
                                .map { if (it.code == code) it.copy(lastTriggeredInstance = eventId) else it }
                            SpecialDateReminderRepository.saveStoreData(data.copy(festivals = festivals))
                        }
                    }
                }
        }

        // Schedule next check
        scheduleNext()
    }

    fun buildFestivalKey(code: String, time: LocalDateTime): String {
        return "festival_${code}_${time.toLocalDate()}"
    }

    fun buildEventId(config: SpecialDateReminderConfig, time: LocalDateTime): String {
        return when (config.repeatRule) {
            SpecialDateRepeatRule.ONCE -> config.id
            SpecialDateRepeatRule.YEARLY -> "${config.id}_${time.toLocalDate()}"
        }
    }

    fun resolveRemindAt(config: SpecialDateReminderConfig, date: LocalDate): LocalDateTime? {
        val baseDate = when (config.calendarType ?: SpecialDateCalendarType.SOLAR) {
            SpecialDateCalendarType.SOLAR -> {
                val year = if (config.repeatRule == SpecialDateRepeatRule.ONCE) config.year else date.year
                runCatching {
                    LocalDate.of(year, config.month, config.dayOfMonth)
                }.getOrNull()
            }
            SpecialDateCalendarType.LUNAR -> {
                if (config.repeatRule == SpecialDateRepeatRule.ONCE) {
                    lunarToSolar(config.year, config.month, config.dayOfMonth)
                } else {
                    val lunarYear = LunarDate(SolarDate(date.year, date.monthValue, date.dayOfMonth)).year
                    lunarToSolar(lunarYear, config.month, config.dayOfMonth)
                }
            }
        }
        return baseDate?.atTime(config.hour, config.minute)
    }

    fun scheduleReminder(config: SpecialDateReminderConfig, time: LocalDateTime, isSystem: Boolean) {
        if (!enabled || !AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return
        }
        val remindAt = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val reminderEvent = SpecialDateReminderEvent(
            reminderId = config.id,
            source = SpecialDateReminderSource.CUSTOM,
            name = config.name,
            message = config.message,
            scheduledAt = remindAt,
            dispatchedAt = System.currentTimeMillis(),
            isCatchUp = isSystem,
        )
        val result = runCatching {
            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), reminderEvent))
        }
        if (result.isSuccess) {
            val id = config.id
            val eventId = buildEventId(config, time)
            synchronized(SpecialDateReminderRepository) {
                val reminders = SpecialDateReminderRepository.getReminders()
                    .map { if (it.id == id) it.copy(lastTriggeredInstance = eventId) else it }
                SpecialDateReminderRepository.saveReminders(reminders)
            }
            SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), "${config.id} scheduledAt=${remindAt}${isSystem}")
        }
        if (result.exceptionOrNull() != null) {
            "" + config.id + StringDecoder.decode(byteArrayOf())
        }
    }

    /** The power state, as MainActivityCallback hands it on (ActionRunnable 8 turns the reminders on or off). */
    fun onPowerStateChanged(state: String) = postMessage(state)

    fun postMessage(message: String) {
        handler.post(ActionRunnable(message, 8))
    }

    fun postRefresh() {
        handler.post(DesktopActionTask(14))
    }

    fun postDailyCheck() {
        handler.post(DesktopActionTask(17))
    }

    fun resolveFestivalName(code: String): String {
        return when (code) {
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886495)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886501)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886499)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886497)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886509)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886507)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886503)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886505)
            StringDecoder.decode(byteArrayOf()) -> UiUtils.getLocalizedString(2131886493)
            else -> code
        }
    }

    fun getFestivalDate(config: TraditionalFestivalConfig, year: Int): LocalDateTime? {
        val festivalMap = festivalDateCache.getOrElse(year) {
            val newCache = generateFestivalMap(year)
            // Keep at most two years of computed festival dates
            if (festivalDateCache.size >= 2) festivalDateCache.clear()
            festivalDateCache[year] = newCache
            newCache
        }
        return festivalMap[config.code]?.atTime(config.hour, config.minute)
    }

    private fun generateFestivalMap(year: Int): Map<String, LocalDate> {
        val map = mutableMapOf<String, LocalDate>().apply {
            put(StringDecoder.decode(byteArrayOf()), LocalDate.of(year, 1, 1))
            put(StringDecoder.decode(byteArrayOf()), LocalDate.of(year, 10, 1))
        }

        val lunarToGregorian = createLunarToGregorianMap()

        var current = LocalDate.of(year, 1, 1)
        val yearEnd = LocalDate.of(year, 12, 31)

        while (!current.isAfter(yearEnd)) {
            val result = LunarConverter.solarToLunar(current.year, current.monthValue, current.dayOfMonth)
            if (result[0] == year) {
                lunarToGregorian[Pair(result[1], result[2])]?.let { name ->
                    map.putIfAbsent(name, current)
                }
            }
            val next = current.plusDays(1)
            val nextLunar = LunarConverter.solarToLunar(next.year, next.monthValue, next.dayOfMonth)
            // The day before the first day of the lunar year
            if (nextLunar[1] == 1 && nextLunar[2] == 1) {
                map[StringDecoder.decode(byteArrayOf())] = current
            }
            current = next
        }

        return map.toMap()
    }

    private fun createLunarToGregorianMap(): Map<Pair<Int, Int>, String> {
        return mapOf(
            Pair(1, 1) to StringDecoder.decode(byteArrayOf()),
            Pair(1, 15) to StringDecoder.decode(byteArrayOf()),
            Pair(5, 5) to StringDecoder.decode(byteArrayOf()),
            Pair(7, 7) to StringDecoder.decode(byteArrayOf()),
            Pair(8, 15) to StringDecoder.decode(byteArrayOf()),
            Pair(9, 9) to StringDecoder.decode(byteArrayOf())
        )
    }

    fun lunarToSolar(year: Int, month: Int, day: Int): LocalDate? {
        val solar = runCatching { LunarDate(year, month, day).solar }.getOrNull()
            ?: return null
        // Reject dates that do not round-trip, e.g. a day that does not exist in that lunar month
        val validLunar = LunarDate(solar)
        if (validLunar.year != year || validLunar.month != month || validLunar.day != day) {
            return null
        }
        return LocalDate.of(solar.year, solar.month, solar.day)
    }

}
