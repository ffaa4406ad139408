package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * A panel of theme options: shows the option picked last ([selectedText], set through [DialogActionCallback]),
 * closed by its clear button ([ActionClickListener] 10).
 */
class ThemePanel : BaseFloatDialog<ThemePanel.PanelBinding>(PanelBinding::make) {

    class PanelBinding(private val rootView: LinearLayout, @JvmField val selected: TextView) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun make(inflater: LayoutInflater): PanelBinding {
                val root = LinearLayout(inflater.context)
                root.orientation = LinearLayout.VERTICAL
                val selected = TextView(inflater.context)
                root.addView(selected)
                return PanelBinding(root, selected)
            }
        }
    }

    @JvmField
    var selectedText: String = ""

    override fun bindView(binding: PanelBinding) {
        update()
    }

    /** Shows the option picked. */
    fun update() {
        binding?.selected?.text = selectedText
    }
}
