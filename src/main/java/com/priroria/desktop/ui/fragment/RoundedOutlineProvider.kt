package com.priroria.desktop.ui.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import unnamed.UiUtils

/**
 * Clips a view to a rectangle with rounded corners.
 */
class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = UiUtils.dpToPx(16).toFloat()
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
