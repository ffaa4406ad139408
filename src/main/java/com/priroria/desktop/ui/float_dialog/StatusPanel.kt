package com.priroria.desktop.ui.float_dialog

import android.widget.TextView

/** The status line of the trip history ([FloatMenuDialog]): shown or hidden, with its text. */
class StatusPanel(private val view: TextView) {
    fun setStatus(visibility: Int, text: String) {
        view.visibility = visibility
        view.text = text
    }
}
