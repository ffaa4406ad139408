// A date of the Chinese lunar calendar, converted to and from the solar calendar with ICU's ChineseCalendar.
package lunar

import android.icu.util.ChineseCalendar
import android.icu.util.GregorianCalendar
import java.util.Calendar

class LunarDate private constructor(val year: Int, val month: Int, val day: Int, val solar: SolarDate) {

    /** The lunar date of the solar date [solar]; [year] is the solar year in which that lunar year begins. */
    constructor(solar: SolarDate) : this(fromSolar(solar), solar)

    /** The lunar date [year]-[month]-[day] (month 1-12, not a leap month) and the solar date it falls on. */
    constructor(year: Int, month: Int, day: Int) : this(year, month, day, toSolar(year, month, day))

    private constructor(lunar: IntArray, solar: SolarDate) : this(lunar[0], lunar[1], lunar[2], solar)

    private companion object {
        /** ChineseCalendar counts its extended years from 2637 BCE. */
        const val EPOCH_OFFSET = 2637

        fun fromSolar(solar: SolarDate): IntArray {
            val gregorian = GregorianCalendar(solar.year, solar.month - 1, solar.day, 12, 0)
            val chinese = ChineseCalendar()
            chinese.timeInMillis = gregorian.timeInMillis
            return intArrayOf(
                chinese.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_OFFSET,
                chinese.get(ChineseCalendar.MONTH) + 1,
                chinese.get(ChineseCalendar.DAY_OF_MONTH)
            )
        }

        fun toSolar(year: Int, month: Int, day: Int): SolarDate {
            val chinese = ChineseCalendar()
            chinese.clear()
            chinese.set(ChineseCalendar.EXTENDED_YEAR, year + EPOCH_OFFSET)
            chinese.set(ChineseCalendar.MONTH, month - 1)
            chinese.set(ChineseCalendar.IS_LEAP_MONTH, 0)
            chinese.set(ChineseCalendar.DAY_OF_MONTH, day)
            chinese.set(ChineseCalendar.HOUR_OF_DAY, 12)
            val gregorian = GregorianCalendar()
            gregorian.timeInMillis = chinese.timeInMillis
            return SolarDate(
                gregorian.get(Calendar.YEAR),
                gregorian.get(Calendar.MONTH) + 1,
                gregorian.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
