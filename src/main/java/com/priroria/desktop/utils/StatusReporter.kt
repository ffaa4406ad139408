package com.priroria.desktop.utils

/** Records the desktop's status at power-on as a buried-point log entry. */
object StatusReporter {
    const val TAG = "StatusReporter"

    @JvmStatic
    fun report(status: String) {
        LogBuriedPointUtil.log(TAG, status)
    }
}
