package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.viewbinding.ViewBinding

/**
 * A desktop card whose click switches its layout (float_dialog.ActionClickListener, last kind): the card closes its
 * menu, the stored layout switch flips, and the card redraws. [itemBinding] holds the card's value texts
 * (TextSetterAction writes them).
 */
interface CardLayoutController {

    val itemBinding: ViewBinding?

    /** Closes the card's menu if one is open. */
    fun closeMenu()

    /** Redraws the card from the stored settings. */
    fun refresh()

    companion object {
        /** A value with its unit: the unit after the number is drawn smaller, as the trip card draws its units. */
        @JvmStatic
        fun formatValueText(text: String): CharSequence {
            val unitStart = text.indexOfFirst { !(it.isDigit() || it == '.' || it == '-' || it == ' ') }
            if (unitStart <= 0) return text
            return SpannableString(text).apply {
                setSpan(RelativeSizeSpan(0.62f), unitStart, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
