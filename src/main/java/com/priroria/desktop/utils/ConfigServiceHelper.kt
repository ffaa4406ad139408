package com.priroria.desktop.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import com.priroria.desktop.service.KeepAliveService

/** Starts the app's keep-alive service (it holds the app's state while the car runs) when the car powers on. */
class ConfigServiceHelper private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    fun start(context: Context) {
        val intent = Intent(context, KeepAliveService::class.java)
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "start failed: $e")
        }
    }

    companion object {
        const val TAG = "ConfigServiceHelper"

        @Volatile
        private var instance: ConfigServiceHelper? = null

        @JvmStatic
        fun getInstance(context: Context): ConfigServiceHelper =
            instance ?: synchronized(this) { instance ?: ConfigServiceHelper(context).also { instance = it } }
    }
}
