package com.priroria.desktop.ui.float_dialog

import android.graphics.Color
import android.widget.TextView
import binding.FestivalEditBinding
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.FestivalReminderScheduler
import com.priroria.desktop.view.wheelpicker.WheelPicker
import picker.DigitFormatter
import unnamed.UiUtils

/** Fills the festival reminder editor ([FestivalEditDialog]) for DialogClickListener 23. */
object FestivalDialogHelper {

    fun show(dialog: FestivalEditDialog) {
        dialog.show()
    }

    /** The name of the festival with this code. */
    fun festivalName(code: String): String = FestivalReminderScheduler.resolveFestivalName(code)

    /** Text colours of the day or night theme on the buttons. */
    fun applyTheme(binding: FestivalEditBinding) {
        (binding.closeButton as? TextView)?.let { UiUtils.setTextViewColor(it) }
        (binding.saveButton as? TextView)?.let { UiUtils.setTextViewColor(it) }
    }

    /** Turns the wheels to [hour]:[minute]. */
    fun setTime(binding: FestivalEditBinding, hour: Int, minute: Int) {
        select(binding.hourPicker, hour)
        select(binding.minutePicker, minute)
    }

    private fun select(picker: WheelPicker, position: Int) {
        val count = picker.tag as? Int ?: return
        picker.setData(List(count) { it })
        picker.setSelectedItemPosition(position)
    }

    /** Gives the wheel its values 0 until its count (its tag), written by [formatter], in the theme's colours. */
    fun setupPicker(formatter: DigitFormatter, picker: WheelPicker) {
        val count = picker.tag as? Int ?: return
        val position = picker.currentItemPosition
        picker.setData(List(count) { formatter.format(it) })
        picker.setSelectedItemPosition(position)
        picker.setSelectedItemTextColor(if (AppConfig.carInfo.isUiMode) Color.DKGRAY else Color.WHITE)
        picker.setItemTextColor(picker.context.getColor(R.color.wheel_item_text))
    }
}
