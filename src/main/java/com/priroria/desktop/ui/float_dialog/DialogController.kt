package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.bitvale.switcher.SwitcherX
import com.priroria.desktop.R
import com.priroria.desktop.view.MiSansTextView
import databinding.ScheduleSettingsBinding

/**
 * The random scheduler's settings: delay range, index range, fallback range and bounds ([IntFieldSetter]
 * writes them) and two switches; the confirm button ([ConfirmClickListener2]) checks and stores them and
 * restarts the scheduler.
 */
class DialogController : BaseFloatDialog<ScheduleSettingsBinding>(DialogController::inflate) {

    @JvmField
    var lowerBound = 0

    @JvmField
    var upperBound = 0

    @JvmField
    var minDelay = 1

    @JvmField
    var maxDelay = 5

    @JvmField
    var fallbackMin = 0

    @JvmField
    var fallbackMax = 0

    @JvmField
    var minIndex = 1

    @JvmField
    var maxIndex = 31

    /** The values in [IntFieldSetter]'s order (its selector is the index). */
    private fun values() = intArrayOf(lowerBound, minDelay, maxDelay, fallbackMin, fallbackMax, minIndex, maxIndex, upperBound)

    /** Wide enough for its fields (it would wrap them to a few pixels), as OptionDialog2. */
    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: ScheduleSettingsBinding) {
        binding.confirmButton.setOnClickListener(ConfirmClickListener2(binding, this))
        // the number fields come first in the column, one for each value
        val column = (binding.root.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        values().forEachIndexed { selector, value ->
            val field = column.getChildAt(selector) as EditText
            field.setText(value.toString())
            val setter = IntFieldSetter(this, selector)
            field.doAfterTextChanged { text -> text.toString().toIntOrNull()?.let { setter.invoke(it) } }
        }
    }

    companion object {
        private val FIELD_HINTS = intArrayOf(
            R.string.schedule_lower_bound, R.string.schedule_min_delay, R.string.schedule_max_delay,
            R.string.schedule_fallback_min, R.string.schedule_fallback_max, R.string.schedule_min_index,
            R.string.schedule_max_index, R.string.schedule_upper_bound
        )

        private fun inflate(inflater: LayoutInflater): ScheduleSettingsBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            // the column scrolls: on a low screen (480 px) its fields leave no room for the switches and the OK button
            val scroll = ScrollView(context)
            scroll.addView(column)
            root.addView(scroll, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            for (hint in FIELD_HINTS) FloatDialogViews.input(column, true).setHint(hint)
            val primary = SwitcherX(context)
            val secondary = SwitcherX(context)
            val confirm = MiSansTextView(context).apply { setText(android.R.string.ok) }
            column.addView(primary)
            column.addView(secondary)
            column.addView(confirm)
            return ScheduleSettingsBinding(root, confirm, primary, secondary)
        }
    }
}
