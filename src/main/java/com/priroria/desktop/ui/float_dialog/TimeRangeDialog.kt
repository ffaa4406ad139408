package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.wheelpicker.WheelPicker
import databinding.TimeWheelBinding

/**
 * Asks for a daily time range: start and end, hour and minute, on four wheels. The settings list fills and
 * opens it; the confirm button ([app.desktop.click.DialogClickListener] 27) stores the range and runs
 * [onSaved], the cancel button ([ActionClickListener] 25) closes it.
 */
class TimeRangeDialog : BaseFloatDialog<TimeWheelBinding>(TimeRangeDialog::inflate) {

    /** Run once the range is stored. */
    @JvmField
    var onSaved: (() -> Any?)? = null

    companion object {
        /** "HH:mm". */
        @JvmStatic
        fun formatTime(hour: Int, minute: Int): String =
            hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')

        /** Hour and minute of a stored "HH:mm"; [defaultHour]:00 when it does not read as one. */
        @JvmStatic
        fun parseTimeParts(defaultHour: Int, text: String?): Pair<Int, Int> {
            val parts = text?.split(":")
            val hour = parts?.getOrNull(0)?.trim()?.toIntOrNull()
            val minute = parts?.getOrNull(1)?.trim()?.toIntOrNull()
            if (hour == null || minute == null || hour !in 0..23 || minute !in 0..59) return Pair(defaultHour, 0)
            return Pair(hour, minute)
        }

        private fun inflate(inflater: LayoutInflater): TimeWheelBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val titles = LinearLayout(context)
            val titleStart = TextView(context)
            val titleMiddle = TextView(context)
            val titleEnd = TextView(context)
            val wheels = LinearLayout(context)
            val startHour = WheelPicker(context)
            val startMinute = WheelPicker(context)
            val endHour = WheelPicker(context)
            val endMinute = WheelPicker(context)
            for (title in listOf(titleStart, titleMiddle, titleEnd)) {
                titles.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            for (wheel in listOf(startHour, startMinute, endHour, endMinute)) {
                wheels.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            val buttons = LinearLayout(context)
            val cancel = MiSansTextView(context).apply { setText(android.R.string.cancel) }
            val confirm = MiSansTextView(context).apply { setText(android.R.string.ok) }
            buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(confirm, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            column.addView(titles)
            column.addView(wheels)
            column.addView(buttons)
            return TimeWheelBinding(root, titleStart, titleMiddle, titleEnd, startHour, startMinute, endHour, endMinute, cancel, confirm)
        }
    }
}
