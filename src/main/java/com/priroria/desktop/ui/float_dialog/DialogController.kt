package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bitvale.switcher.SwitcherX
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

    override fun bindView(binding: ScheduleSettingsBinding) {
        binding.confirmButton.setOnClickListener(ConfirmClickListener2(binding, this))
    }

    companion object {
        private fun inflate(inflater: LayoutInflater): ScheduleSettingsBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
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
