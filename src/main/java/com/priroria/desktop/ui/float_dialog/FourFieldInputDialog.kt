package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.desktop.click.DialogClickListener
import binding.FourFieldInputBinding
import com.priroria.desktop.utils.ResourceUtils

/**
 * Four text fields, one per gear text (P, R, N, D), under a save and a cancel button: save (DialogClickListener 16)
 * stores the four texts and closes the dialog, cancel closes it.
 */
class FourFieldInputDialog : BaseFloatDialog<FourFieldInputBinding>(FourFieldInputDialog::inflate) {

    override fun bindView(binding: FourFieldInputBinding) {
        val fields = listOf(binding.firstInput, binding.secondInput, binding.thirdInput, binding.fourthInput)
        fields.forEachIndexed { index, field -> field.setText(ResourceUtils.getLabel(index + 1)) }
        binding.root.findViewById<View>(TextSaveDialog.SAVE_ID).setOnClickListener(DialogClickListener(binding, 16, this))
        binding.root.findViewById<View>(TextSaveDialog.CANCEL_ID).setOnClickListener { close() }
    }

    companion object {
        private fun inflate(inflater: LayoutInflater): FourFieldInputBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val fields = List(4) { EditText(context) }
            fields.forEach { column.addView(it) }
            column.addView(TextSaveDialog.buttonRow(root))
            return FourFieldInputBinding(root, fields[0], fields[1], fields[2], fields[3])
        }
    }
}
