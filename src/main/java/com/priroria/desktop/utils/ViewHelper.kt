package com.priroria.desktop.utils

import android.view.View

/** Puts a view back to its resting state (no leftover animation offset, scale or fade). */
object ViewHelper {

    @JvmStatic
    fun reset(view: View?) {
        view ?: return
        view.animate().cancel()
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.alpha = 1f
    }
}
