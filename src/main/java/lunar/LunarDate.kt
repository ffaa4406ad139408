// A date of the Chinese lunar calendar, converted to and from the solar calendar with the lunar library (cn.6tail:lunar).
package lunar

import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

class LunarDate private constructor(val year: Int, val month: Int, val day: Int, val solar: SolarDate) {

    /** The lunar date of the solar date [solar]; [year] is the solar year in which that lunar year begins. */
    constructor(solar: SolarDate) : this(Solar.fromYmd(solar.year, solar.month, solar.day).lunar, solar)

    /** The lunar date [year]-[month]-[day] (month 1-12, not a leap month) and the solar date it falls on. */
    constructor(year: Int, month: Int, day: Int) : this(year, month, day, Lunar.fromYmd(year, month, day).solar.let { SolarDate(it.year, it.month, it.day) })

    // a leap month (negative in the library) counts as the month it repeats
    private constructor(lunar: Lunar, solar: SolarDate) : this(lunar.year, Math.abs(lunar.month), lunar.day, solar)
}
