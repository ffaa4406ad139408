package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.desktop.click.DialogClickListener
import binding.PairInputBinding

/**
 * Two text fields under a save and a cancel button: save ([DialogClickListener] 15) stores both texts and closes
 * the dialog, cancel ([ActionClickListener] 24) closes it.
 */
class ShareDialog : BaseFloatDialog<PairInputBinding>(ShareDialog::inflate) {

    override fun bindView(binding: PairInputBinding) {
        binding.root.findViewById<View>(SAVE_ID).setOnClickListener(DialogClickListener(binding, 15, this))
        binding.root.findViewById<View>(CANCEL_ID).setOnClickListener(ActionClickListener(this, 24))
    }

    companion object {
        private val SAVE_ID = View.generateViewId()
        private val CANCEL_ID = View.generateViewId()

        private fun inflate(inflater: LayoutInflater): PairInputBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val first = EditText(context)
            val second = EditText(context)
            column.addView(first)
            column.addView(second)
            val buttons = LinearLayout(context)
            val cancel = Button(context)
            cancel.id = CANCEL_ID
            cancel.setText(android.R.string.cancel)
            val save = Button(context)
            save.id = SAVE_ID
            save.setText(android.R.string.ok)
            buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(save, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            column.addView(buttons)
            return PairInputBinding(root, first, second)
        }
    }
}
