// The vehicle-state log lines MainActivity writes (car core ready and the like), in the app log.
package com.priroria.desktop.vehicle

import com.priroria.desktop.utils.SettingBackupDefaults

object VehicleLogger {
    private const val TAG = "Vehicle"

    @JvmStatic
    fun log(message: String) {
        SettingBackupDefaults.writeLog(TAG, message)
    }
}
