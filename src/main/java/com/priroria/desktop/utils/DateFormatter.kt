// Date and time texts of the desktop: clock "HH:mm", today's date and weekday in the current locale and zone, server dates re-formatted.
package com.priroria.desktop.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    private const val SHORT_DATE = "MM/dd"
    private val inputPatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    private var timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
    private var dateFormat = SimpleDateFormat(SHORT_DATE, Locale.getDefault())
    private var weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /** Takes up a changed locale or time zone (a format keeps the zone it was made with). */
    @JvmStatic
    fun refresh() {
        timeFormat = SimpleDateFormat("HH:mm", Locale.ROOT)
        dateFormat = SimpleDateFormat(SHORT_DATE, Locale.getDefault())
        weekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    }

    @JvmStatic
    fun currentTime(): String = timeFormat.format(Date())

    @JvmStatic
    fun formatDate(): String = dateFormat.format(Date())

    @JvmStatic
    fun formatWeek(): String = weekFormat.format(Date())

    /** [value] (epoch milliseconds, or "yyyy-MM-dd[ HH:mm[:ss]]") written with [pattern]; [value] itself when it is no date. */
    @JvmStatic
    fun format(value: String?, pattern: String): String {
        if (value.isNullOrBlank()) return ""
        val date = parse(value.trim()) ?: return value
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    @JvmStatic
    fun formatDate(value: String?, pattern: String): String = format(value, pattern)

    /** [value] as a short date ("MM/dd"). */
    @JvmStatic
    fun format(value: String?): String = format(value, SHORT_DATE)

    @JvmStatic
    fun parse(value: String): Date? {
        value.toLongOrNull()?.let { return Date(it) }
        for (pattern in inputPatterns) {
            val position = ParsePosition(0)
            val date = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }.parse(value, position)
            if (date != null && position.index == value.length) return date
        }
        return null
    }
}
