package com.priroria.desktop.utils

import unnamed.UiUtils

/** Width in px of a custom-bar item by its type: type 0 (spacer) is narrow, the others a standard cell. */
object BarWidthProvider {
    @JvmStatic
    fun getWidth(type: Int): Int = if (type == 0) UiUtils.dp(16).toInt() else UiUtils.dp(72).toInt()
}
