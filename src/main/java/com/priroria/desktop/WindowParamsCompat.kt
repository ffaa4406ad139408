package com.priroria.desktop

import android.view.WindowManager

/** Lets full-screen overlay windows draw into the display cutout (API 28+ / API 30+). */
object WindowParamsCompat {

    @JvmStatic
    fun applyApi28(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    @JvmStatic
    fun applyApi30(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
