package com.priroria.desktop.utils

import android.widget.PopupWindow

/** The guide popup shown over the desktop; MainActivity closes it on resume before it shows the first-run prompt. */
object PopupHelper {
    @JvmStatic
    var popup: PopupWindow? = null

    /** The guide popup is up. */
    @JvmStatic
    fun isShowingGuide(): Boolean = popup?.isShowing == true
}
