package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R

/**
 * A confirmation window whose answer reaches its caller as a [Result] (DispatchCallback 11 reads
 * [Result.which]); its button closes it (ActionClickListener 20).
 */
class ConfirmDialog2 : BaseFloatDialog<ConfirmDialog2.Views>(::buildConfirmDialog2Views) {

    override fun bindView(binding: Views) {
        binding.closeButton.setOnClickListener(ActionClickListener(this, 20))
    }

    /** The answer: which choice was taken. */
    class Result(@JvmField val which: Int)

    /** The window's views, built in code (no layout). */
    class Views(private val root: ConstraintLayout, val closeButton: View) : ViewBinding {
        override fun getRoot(): ConstraintLayout = root
    }
}

private fun buildConfirmDialog2Views(inflater: LayoutInflater): ConfirmDialog2.Views {
    val (root, column) = FloatDialogViews.panel()
    val buttons = FloatDialogViews.buttonRow(column)
    return ConfirmDialog2.Views(root, FloatDialogViews.button(buttons, inflater.context.getString(R.string.close)))
}
