package com.priroria.desktop.ui.float_dialog

import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DeferredAction
import com.priroria.desktop.adapter.AppListAdapter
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

    /** Told the one app picked when the list is confirmed in mode 99 (DialogClickListener 10). */
    var onAppSelected: ((ResolveInfo) -> Unit)? = null

    /** Run once the list was confirmed and the dialog closed (DialogClickListener 10). */
    var onDismissed: (() -> Unit)? = null

    /** The packages picked; "select all" (ClickListener 24) fills it with every app. */
    val selectedItems: MutableList<String> = ArrayList()

    /** The app list DeferredAction 23 put in the grid. */
    val adapter: AppListAdapter?
        get() = binding?.appList?.adapter as? AppListAdapter

    /** Labels the select-all toggle "clear" when every app is picked ([allSelected]), else "select all". */
    fun updateSelectAll(allSelected: Boolean) {
        binding?.toggleButton?.setText(if (allSelected) 2131886347 else 2131887243)
    }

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
