package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.utils.ViewUtils

/**
 * Posted a moment after DelayedActionDialog's input is filled (UiActionRunnable 3, [kind] 1): the input takes the
 * focus and the keyboard comes up.
 */
class DelayedFocusTask(private val holder: Any, private val kind: Int) : Runnable {
    override fun run() {
        val input = (holder as z3.EditHolder).inputEdit
        input.requestFocus()
        ViewUtils.showSoftInput(input)
    }
}
