package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.SpecialDateReminderConfig
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** Gives the moment a special-date reminder goes off on a given day (ReminderTimeMapper): the day at its hour and minute. */
class ReminderCallback(
    private val config: SpecialDateReminderConfig,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val date = value as LocalDate
        return LocalDateTime.of(date, LocalTime.of(config.hour, config.minute))
    }
}
