package com.priroria.desktop.utils

import android.view.ViewGroup
import unnamed.UiUtils

/**
 * Width in px of a custom-bar item by its type: type 0 (spacer) is narrow; the items whose controls stand side by side
 * (the wind panel 12, the A/C bar 14, the music items 33 and 49) take their own width; the others a standard cell.
 */
object BarWidthProvider {
    @JvmStatic
    fun getWidth(type: Int): Int = when (type) {
        0 -> UiUtils.dp(16).toInt()
        12, 14, 33, 49 -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> UiUtils.dp(72).toInt()
    }
}
