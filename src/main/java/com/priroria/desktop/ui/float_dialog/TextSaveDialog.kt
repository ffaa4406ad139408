package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.desktop.click.DialogClickListener
import binding.TextSaveBinding

/**
 * One text field under a save and a cancel button: save (DialogClickListener 9) stores the text and closes the
 * dialog, cancel closes it.
 */
class TextSaveDialog : BaseFloatDialog<TextSaveBinding>(TextSaveDialog::inflate) {

    override fun bindView(binding: TextSaveBinding) {
        binding.root.findViewById<View>(SAVE_ID).setOnClickListener(DialogClickListener(binding, 9, this))
        binding.root.findViewById<View>(CANCEL_ID).setOnClickListener { close() }
    }

    companion object {
        val SAVE_ID = View.generateViewId()
        val CANCEL_ID = View.generateViewId()

        private fun inflate(inflater: LayoutInflater): TextSaveBinding = inputBinding(inflater)

        /** A field over a cancel ([CANCEL_ID]) and a save ([SAVE_ID]) button; also the look of [StorageValueDialog]. */
        fun inputBinding(inflater: LayoutInflater): TextSaveBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val input = EditText(context)
            column.addView(input)
            column.addView(buttonRow(root))
            return TextSaveBinding(root, input)
        }

        /** The cancel and save buttons of the input dialogs. */
        fun buttonRow(root: ViewGroup): LinearLayout {
            val context = root.context
            val buttons = LinearLayout(context)
            val cancel = Button(context)
            cancel.id = CANCEL_ID
            cancel.setText(android.R.string.cancel)
            val save = Button(context)
            save.id = SAVE_ID
            save.setText(android.R.string.ok)
            buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            buttons.addView(save, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            return buttons
        }
    }
}
