package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DeferredAction
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils
import databinding.AppSelectDialogBinding

/**
 * Picks apps for the list named by [mode] (9: several at once, with select-all); DeferredAction(23) fills the grid
 * and wires the buttons once the views are laid out.
 */
class AppSelectDialog(@JvmField var mode: Int = 0) : BaseFloatDialog<AppSelectDialogBinding>(::buildAppSelectBinding) {

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.7f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: AppSelectDialogBinding) {
        binding.root.post(DeferredAction(binding, 23, this))
    }
}

/** Built in code: the grid, then the select-all, confirm and close buttons. */
private fun buildAppSelectBinding(inflater: LayoutInflater): AppSelectDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val list = RecyclerView(inflater.context)
    column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    val buttons = FloatDialogViews.buttonRow(column)
    val toggle = FloatDialogViews.button(buttons, "")
    val action = FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return AppSelectDialogBinding(root as ConstraintLayout, list, toggle, action, close)
}
