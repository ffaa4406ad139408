// Started by MainActivity.onSetup once its car handlers are registered, before the first requests go out: makes sure the
// car core's link is up (asks the car core for its binder when none is bound).
package com.priroria.desktop.vehicle

import com.priroria.desktop.App
import com.priroria.desktop.utils.SettingBackupDefaults

object VehicleCommandManager {
    private const val TAG = "VehicleCommandManager"

    @JvmStatic
    fun start() {
        SettingBackupDefaults.writeLog(TAG, "start bound=${App.carService != null}")
        App.initCarListener()
    }
}
