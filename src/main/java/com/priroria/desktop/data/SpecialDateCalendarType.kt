// Calendar a special date is given in: the solar (Gregorian) or the Chinese lunar calendar.
package com.priroria.desktop.data

enum class SpecialDateCalendarType { SOLAR, LUNAR }
