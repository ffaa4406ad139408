// Reminder settings of one traditional festival (by its code): on/off, time of day, own message, occurrence already delivered.
package com.priroria.desktop.data

data class TraditionalFestivalConfig(
    val code: String = "",
    val enabled: Boolean = true,
    val hour: Int = 9,
    val minute: Int = 0,
    val customMessage: String = "",
    val lastTriggeredInstance: String? = null,
)
