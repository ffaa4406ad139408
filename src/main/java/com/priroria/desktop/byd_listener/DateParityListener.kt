// Base of the car core's listener hub: keeps the context, hands each reading to the callback that carries it back to the app, and holds the date gate the hub applies to car commands (expiry date from the server, odd-day block, skip of the date check).
package com.priroria.desktop.byd_listener

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter

abstract class DateParityListener(
    @JvmField val context: Context?,
    private val callback: Function2<Int, String?, Any?>
) {
    // the expiry date as the app last sent it (101159), and that date parsed
    @JvmField
    var tag: String? = null
    @JvmField
    var baseDate: LocalDate? = null
    // set by 101161: every odd day is blocked
    @JvmField
    var alwaysBlockOdd = false
    // set by 101163: a blocked day is not refused for the expiry date
    @JvmField
    var skipDateCheck = false

    fun dispatch(featureId: Int, value: String?) {
        callback.invoke(featureId, value)
    }

    // Commands can be refused on odd days of the month only: always when alwaysBlockOdd is set, otherwise once the expiry date has passed.
    fun isBlockedToday(): Boolean {
        val today = LocalDate.now()
        if (today.dayOfMonth % 2 == 0) {
            return false
        }
        if (alwaysBlockOdd) {
            return true
        }
        val expiry = baseDate ?: return false
        return today.isAfter(expiry)
    }

    companion object {
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
