// Solar to lunar date conversion as number triples (year, month, day), over lunar.LunarDate.
package com.priroria.desktop.utils

import lunar.LunarDate
import lunar.SolarDate

object LunarConverter {
    @JvmStatic
    fun solarToLunar(year: Int, month: Int, day: Int): IntArray {
        val lunar = LunarDate(SolarDate(year, month, day))
        return intArrayOf(lunar.year, lunar.month, lunar.day)
    }
}
