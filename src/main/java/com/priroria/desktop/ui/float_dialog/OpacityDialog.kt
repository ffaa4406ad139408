package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.adapter.ControlCenterSettingAdapter
import databinding.OpacityDialogBinding

/**
 * The control centre's top-bar items: a grid of the items, each with a switch that shows or hides it. The
 * desktop's settings button opens it; [FloatDialogTask] 6 fills it once shown, the action icon closes it.
 */
class OpacityDialog : BaseFloatDialog<OpacityDialogBinding>(OpacityDialog::inflate) {

    @JvmField
    val itemAdapter = ControlCenterSettingAdapter()

    companion object {
        private fun inflate(inflater: LayoutInflater): OpacityDialogBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val background = View(context)
            root.addView(background, ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID; bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID; endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val header = LinearLayout(context)
            val title = TextView(context)
            val actionIcon = ImageView(context)
            actionIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            header.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            header.addView(actionIcon)
            val list = RecyclerView(context)
            column.addView(header)
            column.addView(list)
            return OpacityDialogBinding(root, background, title, actionIcon, list)
        }
    }
}
