package com.priroria.desktop.data

data class SpecialDateReminderStoreData(
    val version: Int = 2,
    val reminders: List<SpecialDateReminderConfig> = emptyList(),
    val festivals: List<TraditionalFestivalConfig> = emptyList(),
)
