package com.priroria.desktop.utils

import com.priroria.desktop.App

/** What runs once the car has powered on: the car-core link is asked for again when it is missing. */
object StartupHelper {
    const val TAG = "StartupHelper"

    @JvmStatic
    fun getInstance(): StartupHelper = this

    @JvmStatic
    fun start() {
        SettingBackupDefaults.writeLog(TAG, "start carService=${App.carService}")
        App.initCarListener()
    }
}
