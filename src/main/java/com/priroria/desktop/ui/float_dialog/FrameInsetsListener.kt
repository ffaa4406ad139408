package com.priroria.desktop.ui.float_dialog

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.priroria.desktop.StringDecoder

internal class FrameInsetsListener(
    private val mode: Int,
    private val params: FrameLayout.LayoutParams,
    private val anchorView: View,
    private val dialog: BaseFloatDialog<*>,
    private val frame: FrameLayout,
    private val states: LinkedHashMap<Any?, Any?>
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 8 = IME, 519 = system bars
        val keyboardHeight: Int = insets.getInsets(8).bottom
        val label: String? = StringDecoder.decode(byteArrayOf())
        val imeShown: Boolean = insets.isVisible(8)
        val imeInsets = insets.getInsets(8)
        val systemBars = insets.getInsets(519)
        val insetsInfo: String = "imeVisible=" + imeShown + "" + imeInsets +
                " systemBars=" + systemBars
        BaseFloatDialog.applyFrameInsets(
            mode, params, anchorView, dialog, frame, states,
            keyboardHeight, label, insetsInfo
        )
        return insets
    }
}
