package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.dialog.theme.DispatchTask
import app.tasks2.ClickHandler
import binding.EditHolder
import com.priroria.desktop.R

/**
 * A text input window with a title: on confirm (ClickHandler 7) a non-empty text goes to the save function
 * given to [show] and the window closes. While shown, DispatchTask(15) keeps it clear of the keyboard.
 */
class OptionDialog2 : BaseFloatDialog<EditHolder>(::buildOptionDialog2Binding) {

    /** The last keyboard layout logged by DispatchTask 15. */
    @JvmField
    var lastImeState: String? = null

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    /** Shows [title] over an empty field; the text confirmed goes to [save]. */
    fun show(title: String?, save: (String) -> Any?) {
        val binding = initView()
        val column = binding.root.getChildAt(0) as ViewGroup
        (column.getChildAt(0) as TextView).text = title
        binding.input.setText("")
        val buttons = column.getChildAt(2) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(ClickHandler(binding, 7, save, this))
        buttons.getChildAt(1).setOnClickListener { close() }
        show(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        binding.input.requestFocus()
        binding.root.post(DispatchTask(this, 15))
    }

    companion object {
        const val DIALOG_TYPE: Int = 2
    }
}

/** Built in code: title, field, confirm and close. */
private fun buildOptionDialog2Binding(inflater: LayoutInflater): EditHolder {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    FloatDialogViews.title(column, null)
    val input = FloatDialogViews.input(column)
    val buttons: LinearLayout = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return EditHolder(root, input)
}
