package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DeferredAction
import com.priroria.desktop.utils.ScreenUtils
import databinding.AppChooserDialogBinding

/** Picks one app for the use named by [mode]; DeferredAction(26) fills the grid once the views are laid out. */
class AppChooserDialog(@JvmField var mode: Int = 0) : BaseFloatDialog<AppChooserDialogBinding>(::buildAppChooserBinding) {

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.7f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: AppChooserDialogBinding) {
        binding.root.post(DeferredAction(binding, 26, this))
    }
}

/** Built in code: the grid. */
private fun buildAppChooserBinding(inflater: LayoutInflater): AppChooserDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val list = RecyclerView(inflater.context)
    column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    return AppChooserDialogBinding(root as ConstraintLayout, list)
}
