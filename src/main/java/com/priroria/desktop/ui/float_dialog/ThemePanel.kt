package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R

/**
 * A panel of theme options: shows the option picked last ([selectedText], set through [DialogActionCallback]),
 * closed by its clear button ([ActionClickListener] 10).
 */
class ThemePanel : BaseFloatDialog<ThemePanel.PanelBinding>(PanelBinding::make) {

    class PanelBinding(private val rootView: LinearLayout, @JvmField val selected: TextView, @JvmField val clear: TextView) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): PanelBinding {
                val root = LinearLayout(inflater.context)
                root.orientation = LinearLayout.VERTICAL
                val selected = TextView(inflater.context)
                root.addView(selected)
                val clear = FloatDialogViews.button(FloatDialogViews.buttonRow(root), inflater.context.getString(R.string.close))
                return PanelBinding(root, selected, clear)
            }
        }
    }

    @JvmField
    var selectedText: String = ""

    override fun bindView(binding: PanelBinding) {
        binding.clear.setOnClickListener(ActionClickListener(this, 10))
        update()
    }

    /** Shows the option picked. */
    fun update() {
        binding?.selected?.text = selectedText
    }
}
