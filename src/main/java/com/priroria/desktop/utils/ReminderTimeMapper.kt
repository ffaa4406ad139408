package com.priroria.desktop.utils

import lunar.LunarDate
import lunar.SolarDate
import com.priroria.desktop.data.SpecialDateCalendarType
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.data.SpecialDateRepeatRule
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.ui.float_dialog.ReminderCallback
import java.time.LocalDate
import java.time.LocalDateTime

class ReminderTimeMapper(
    private val anchor: LocalDateTime,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Festival due today and already reached, not yet triggered
        0 -> {
            val pair = value as Pair<*, *>
            val config = pair.component1() as TraditionalFestivalConfig
            val time = pair.component2() as LocalDateTime
            time.toLocalDate() == anchor.toLocalDate() &&
                !time.isAfter(anchor) &&
                config.lastTriggeredInstance != FestivalReminderScheduler.buildFestivalKey(config.code, time)
        }

        // Next untriggered occurrence after the anchor
        1 -> {
            val config = value as SpecialDateReminderConfig
            val time: LocalDateTime?
            if (config.repeatRule != SpecialDateRepeatRule.ONCE) {
                val dates: List<LocalDate> = when (config.calendarType ?: SpecialDateCalendarType.SOLAR) {
                    SpecialDateCalendarType.SOLAR -> (anchor.year..anchor.year + 8).mapNotNull { year ->
                        runCatching { LocalDate.of(year, config.month, config.dayOfMonth) }.getOrNull()
                    }

                    SpecialDateCalendarType.LUNAR -> {
                        val lunarYear = LunarDate(SolarDate(anchor.year, anchor.monthValue, anchor.dayOfMonth)).year
                        (lunarYear..lunarYear + 20).mapNotNull { year ->
                            FestivalReminderScheduler.lunarToSolar(year, config.month, config.dayOfMonth)
                        }
                    }
                }
                val toReminderTime = ReminderCallback(config, 1)
                time = dates.asSequence()
                    .map { toReminderTime.invoke(it) as LocalDateTime }
                    .firstOrNull {
                        it.isAfter(anchor) &&
                            config.lastTriggeredInstance != FestivalReminderScheduler.buildEventId(config, it)
                    }
            } else {
                val date = anchor.toLocalDate()
                time = FestivalReminderScheduler.resolveRemindAt(config, date)?.takeIf {
                    it.isAfter(anchor) &&
                        config.lastTriggeredInstance != FestivalReminderScheduler.buildEventId(config, it)
                }
            }
            time?.let { Pair(config, it) }
        }

        2 -> {
            val config = value as TraditionalFestivalConfig
            FestivalReminderScheduler.getFestivalDate(config, anchor.year)?.let { Pair(config, it) }
        }

        // Festival still ahead of the anchor, not yet triggered
        3 -> {
            val pair = value as Pair<*, *>
            val config = pair.component1() as TraditionalFestivalConfig
            val time = pair.component2() as LocalDateTime
            time.isAfter(anchor) &&
                config.lastTriggeredInstance != FestivalReminderScheduler.buildFestivalKey(config.code, time)
        }

        4 -> {
            val config = value as SpecialDateReminderConfig
            val date = anchor.toLocalDate()
            FestivalReminderScheduler.resolveRemindAt(config, date)?.let { Pair(config, it) }
        }

        // Reminder due today and already reached, not yet triggered
        5 -> {
            val pair = value as Pair<*, *>
            val config = pair.component1() as SpecialDateReminderConfig
            val time = pair.component2() as LocalDateTime
            time.toLocalDate() == anchor.toLocalDate() &&
                !time.isAfter(anchor) &&
                config.lastTriggeredInstance != FestivalReminderScheduler.buildEventId(config, time)
        }

        else -> {
            val config = value as TraditionalFestivalConfig
            FestivalReminderScheduler.getFestivalDate(config, anchor.year)?.let { Pair(config, it) }
        }
    }
}
