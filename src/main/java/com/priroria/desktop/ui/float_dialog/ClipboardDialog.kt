package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.desktop.click.ClickListener
import binding.ClipEditBinding
import com.priroria.desktop.R

/** The clip text editor: its paste button fills the field with the clip and keeps it (ClickListener 25). */
class ClipboardDialog : BaseFloatDialog<ClipEditBinding>(::buildClipEditBinding) {

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: ClipEditBinding) {
        val column = binding.root.getChildAt(0) as ViewGroup
        val buttons = column.getChildAt(column.childCount - 1) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(ClickListener(this, binding))
        buttons.getChildAt(1).setOnClickListener { dismiss() }
    }
}

/** Built in code: the field, then paste and close. */
private fun buildClipEditBinding(inflater: LayoutInflater): ClipEditBinding {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val input = FloatDialogViews.input(column)
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.clip))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ClipEditBinding(root as ConstraintLayout, input)
}
