package com.priroria.desktop.utils.task

import android.os.Handler
import android.os.Looper

/** Runs a piece of work on the main thread after a delay given in seconds (e.g. closing a dialog that shows a notice). */
class DelayController private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread [seconds] seconds from now. */
    fun startDelay(seconds: Int, action: () -> Unit) {
        handler.postDelayed({ action() }, seconds * 1000L)
    }

    companion object {
        @JvmStatic
        val instance: DelayController by lazy { DelayController() }
    }
}
