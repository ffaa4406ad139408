package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.FestivalEditBinding
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.wheelpicker.WheelPicker

/**
 * Edits the reminder of one traditional festival: the time of day on two wheels and an own message. The festival
 * list opens and fills it (DialogClickListener 23); save (DialogClickListener 26) stores the changed [config] and
 * runs [onSaved]; close closes it.
 */
class FestivalEditDialog(val config: TraditionalFestivalConfig, val onSaved: () -> Any?) :
    BaseFloatDialog<FestivalEditBinding>(FestivalEditDialog::inflate) {

    /** Wide enough for its wheels and message, as GridSizeDialog (it wrapped them to nothing). */
    override fun getDialogWidth(): Int = panelWidth()

    /** Same as [dimBehind]. */
    var dimEnabled: Boolean
        get() = dimBehind
        set(value) {
            dimBehind = value
        }

    companion object {
        private fun inflate(inflater: LayoutInflater): FestivalEditBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val panel = LinearLayout(context)
            panel.orientation = LinearLayout.VERTICAL
            root.addView(panel, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val title = TextView(context)
            val firstExtra = View(context)
            val secondExtra = View(context)
            val thirdExtra = View(context)
            val timeContainer = LinearLayout(context)
            val hourPicker = WheelPicker(context)
            val minutePicker = WheelPicker(context)
            // How many values each wheel holds: FestivalDialogHelper.setupPicker fills them.
            hourPicker.tag = 24
            minutePicker.tag = 60
            timeContainer.addView(hourPicker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            timeContainer.addView(minutePicker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val divider = View(context)
            val extraButton = View(context)
            val messageInput = EditText(context)
            val buttons = LinearLayout(context)
            val closeButton = MiSansTextView(context).apply { setText(android.R.string.cancel) }
            val saveButton = MiSansTextView(context).apply { setText(android.R.string.ok) }
            buttons.addView(closeButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(saveButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // the three extras and the wheels share one row (the opener gives the wheels its width, weight 1)
            val pickerRow = LinearLayout(context)
            for (view in listOf(firstExtra, secondExtra, thirdExtra, timeContainer)) pickerRow.addView(view)
            for (view in listOf(title, pickerRow, divider, extraButton, messageInput, buttons)) {
                panel.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return FestivalEditBinding(
                root, panel, title, firstExtra, secondExtra, thirdExtra, timeContainer, divider, extraButton,
                messageInput, hourPicker, minutePicker, closeButton, saveButton
            )
        }
    }
}
