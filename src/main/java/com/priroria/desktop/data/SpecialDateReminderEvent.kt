package com.priroria.desktop.data

data class SpecialDateReminderEvent(
    val reminderId: String,
    val source: SpecialDateReminderSource,
    val name: String,
    val message: String,
    val scheduledAt: Long,
    val dispatchedAt: Long,
    val isCatchUp: Boolean,
    val festivalCode: String? = null,
)
