package com.priroria.desktop.utils

import android.util.Log

/** Writes errors that the app catches and goes on from into the app's log files, with their stack trace. */
class CrashReporter {
    companion object {
        const val TAG = "CrashReporter"

        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }

    fun report(error: Throwable?) {
        if (error == null) return
        SettingBackupDefaults.writeLog(TAG, Log.getStackTraceString(error))
    }
}
