package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.view.ConfigSliderView
import com.priroria.desktop.view.MiSansTextView
import databinding.ItemBinding2

/**
 * The desktop grid's size: columns and rows (sizes, at least 1), horizontal and vertical spacing (0-31) and
 * padding, each on a slider ([FieldSetterCallback] keeps them here), saved by the action button
 * ([ActionClickListener] 16), which then runs [onSaved]. The settings list opens it.
 */
class GridSizeDialog : BaseFloatDialog<ItemBinding2>(GridSizeDialog::inflate) {

    @JvmField
    var columns = 1

    @JvmField
    var rows = 1

    @JvmField
    var horizontalSpacing = 0

    @JvmField
    var verticalSpacing = 0

    @JvmField
    var horizontalPadding = 0

    @JvmField
    var verticalPadding = 0

    /** Wide enough for its sliders (it would wrap them to a few pixels), as OptionDialog2. */
    override fun getDialogWidth(): Int = panelWidth()

    /** Run once the values are saved. */
    @JvmField
    var onSaved: (() -> Any?)? = null

    /** Shows the values taken in the two labels. */
    fun bindViews(binding: ItemBinding2) {
        refresh(binding)
    }

    fun refresh(binding: ItemBinding2) {
        binding.labelLeft.text = "$columns × $rows"
        binding.labelRight.text = "$horizontalSpacing / $verticalSpacing · $horizontalPadding / $verticalPadding"
    }

    companion object {
        private fun inflate(inflater: LayoutInflater): ItemBinding2 {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val title = TextView(context)
            val labels = LinearLayout(context)
            val left = TextView(context)
            val right = TextView(context)
            labels.addView(left, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            labels.addView(right, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            column.addView(title)
            column.addView(labels)
            val sliders = List(6) { ConfigSliderView(context) }
            sliders.forEach { column.addView(it) }
            val action = MiSansTextView(context)
            column.addView(action)
            return ItemBinding2(root, title, left, right, sliders[0], sliders[1], sliders[2], sliders[3], sliders[4], sliders[5], action)
        }
    }
}
