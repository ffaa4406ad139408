package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig
import unnamed.UiUtils

/**
 * Views of the float dialogs whose bindings come without a layout (ColorPickerDialog, ButtonDialogFragment,
 * AppItemHolder, TextInputDialog, SecondaryListDialog, ConfirmDialog2, OptionDialog2, OptionDialog3):
 * a panel with the dialog background of the UI mode holding a vertical column, and the pieces put in it.
 */
internal object FloatDialogViews {

    fun context(): Context = App.getContext()

    fun dp(value: Int): Int = DensityUtils.dpToPx(value)

    /** The dialog background of the current UI mode. */
    fun dialogBackground(): Int = if (AppConfig.isUiMode) R.drawable.theme_dark_dialog else R.drawable.theme_light_dialog

    /** The panel root and the column inside it. */
    fun panel(): Pair<ConstraintLayout, LinearLayout> {
        val context = context()
        val root = ConstraintLayout(context)
        root.setBackgroundResource(dialogBackground())
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(16), dp(16), dp(16))
        }
        root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root to column
    }

    fun title(column: LinearLayout, text: CharSequence?): TextView = TextView(column.context).apply {
        this.text = text
        textSize = 20f
        gravity = Gravity.CENTER
        UiUtils.styleTitle(this)
        column.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** A list taking the room left in [column]. */
    fun list(column: LinearLayout): RecyclerView = RecyclerView(column.context).apply {
        layoutManager = LinearLayoutManager(column.context)
        column.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply { topMargin = dp(8) })
    }

    fun input(column: LinearLayout, numeric: Boolean = false): EditText = EditText(column.context).apply {
        setSingleLine()
        if (numeric) inputType = InputType.TYPE_CLASS_NUMBER
        UiUtils.setTextViewColor(this)
        UiUtils.setHintColorFromConfig(this)
        column.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(12) })
    }

    /** A row of buttons at the bottom of [column]. */
    fun buttonRow(column: LinearLayout): LinearLayout = LinearLayout(column.context).apply {
        orientation = LinearLayout.HORIZONTAL
        column.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = dp(12) })
    }

    fun button(row: LinearLayout, text: CharSequence): TextView = TextView(row.context).apply {
        this.text = text
        textSize = 18f
        gravity = Gravity.CENTER
        UiUtils.setTextViewColor(this)
        setPadding(dp(12), dp(12), dp(12), dp(12))
        setBackgroundResource(if (AppConfig.isUiMode) R.drawable.add_tv_background_dark else R.drawable.add_tv_background_light)
        row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = dp(6)
            marginEnd = dp(6)
        })
    }

    /** One text line of a list. */
    fun line(parent: ViewGroup): TextView = TextView(parent.context).apply {
        textSize = 18f
        UiUtils.setTextViewColor(this)
        setPadding(dp(12), dp(12), dp(12), dp(12))
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
