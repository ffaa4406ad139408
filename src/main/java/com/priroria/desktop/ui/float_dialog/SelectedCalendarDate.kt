package com.priroria.desktop.ui.float_dialog

import java.time.LocalDate

data class SelectedCalendarDate(val year: Int, val month: Int, val day: Int, val solarDate: LocalDate)
