package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.desktop.click.DialogClickListener
import com.priroria.desktop.view.MiSansTextView
import unnamed.UiUtils

/**
 * Asks about one option of a stored multi-choice setting: its button (DialogClickListener 8) runs [onConfirm] when
 * one is set; else it adds [option] to the [chosen] options or takes it out, stores them and closes the dialog.
 */
class OptionToggleDialog(var option: String?, val chosen: ArrayList<String?>) :
    BaseFloatDialog<OptionToggleDialog.ToggleBinding>(ToggleBinding::make) {

    /** Run instead of the toggle when set. */
    var onConfirm: (() -> Unit)? = null

    class ToggleBinding(private val rootView: LinearLayout, @JvmField val title: TextView, @JvmField val button: TextView) :
        ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): ToggleBinding {
                val context = inflater.context
                val root = LinearLayout(context)
                root.orientation = LinearLayout.VERTICAL
                val title = MiSansTextView(context)
                val button = MiSansTextView(context)
                button.setText(android.R.string.ok)
                root.addView(title)
                root.addView(button)
                return ToggleBinding(root, title, button)
            }
        }
    }

    override fun bindView(binding: ToggleBinding) {
        binding.title.text = option
        UiUtils.setTextViewColor(binding.title)
        binding.button.setOnClickListener(DialogClickListener(this, 8, chosen))
    }
}
