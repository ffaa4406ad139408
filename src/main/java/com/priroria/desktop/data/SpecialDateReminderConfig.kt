// A special date the user set up (birthday, anniversary ...): date, calendar, repeat rule, time, message and the occurrence already delivered.
package com.priroria.desktop.data

data class SpecialDateReminderConfig(
    val id: String = "",
    val name: String = "",
    val message: String = "",
    val calendarType: SpecialDateCalendarType? = SpecialDateCalendarType.SOLAR,
    val repeatRule: SpecialDateRepeatRule = SpecialDateRepeatRule.YEARLY,
    val year: Int = 0,
    val month: Int = 0,
    val dayOfMonth: Int = 0,
    val hour: Int = 9,
    val minute: Int = 0,
    val enabled: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val lastTriggeredInstance: String? = null,
)
