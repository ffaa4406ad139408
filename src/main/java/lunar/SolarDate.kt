// A date of the solar (Gregorian) calendar, as the lunar-calendar conversion takes and gives it.
package lunar

class SolarDate(val year: Int, val month: Int, val day: Int)
