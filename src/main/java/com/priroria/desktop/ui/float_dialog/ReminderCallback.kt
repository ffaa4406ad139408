package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.SpecialDateReminderConfig
import java.time.LocalDate

/** The moment a special date reminds on one of its dates (ReminderTimeMapper, [kind] 1): that day at the set time. */
class ReminderCallback(private val config: SpecialDateReminderConfig, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(date: Any?): Any? = (date as LocalDate).atTime(config.hour, config.minute)
}
