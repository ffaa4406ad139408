package com.priroria.desktop.utils

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.priroria.desktop.App

/** Power transitions of the car as the desktop sees them, and the checks made around them. */
object VehicleUtils {
    const val TAG = "VehicleUtils"

    /** The car is powered on (as last reported). */
    @JvmStatic
    var powerOn: Boolean
        get() = AppConfig.carPowerOn
        set(value) {
            AppConfig.carPowerOn = value
        }

    /** A power-on recovery (restoring the desktop after the car woke up) is under way. */
    @Volatile
    @JvmStatic
    var recovering: Boolean = false

    /** When the power state last changed (ms). */
    @JvmStatic
    var lastPowerChange: Long = 0L

    @JvmStatic
    fun handlePowerOff(reason: String) {
        powerOn = false
        recovering = false
        lastPowerChange = System.currentTimeMillis()
        SettingBackupDefaults.writeLog(TAG, "handlePowerOff $reason")
    }

    /** Marks the start of the recovery that follows a power-on. */
    @JvmStatic
    fun beforePowerOnRecovery(reason: String) {
        recovering = true
        SettingBackupDefaults.writeLog(TAG, "beforePowerOnRecovery $reason")
    }

    /** The car powered on; when it was off before, the car-core link is brought back. */
    @JvmStatic
    fun handlePowerOn(reason: String, wasPowerOn: Boolean) {
        powerOn = true
        lastPowerChange = System.currentTimeMillis()
        SettingBackupDefaults.writeLog(TAG, "handlePowerOn $reason wasPowerOn=$wasPowerOn")
        if (!wasPowerOn) {
            App.restoreState()
        }
    }

    /** The power-on recovery is over. */
    @JvmStatic
    fun clearState() {
        recovering = false
    }

    /** Asks the car core for its binder again when the session was lost. */
    @JvmStatic
    fun refreshSession(reason: String) {
        SettingBackupDefaults.writeLog(TAG, "refreshSession $reason session=${App.session}")
        if (App.session == null) {
            App.refreshServiceBinding()
        }
    }

    /** The music sessions can be watched: the app has notification-listener access. */
    @JvmStatic
    fun shouldCheckMusic(): Boolean {
        val context = App.getContext()
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    /** Bluetooth is switched on (the status bar's Bluetooth link). */
    @JvmStatic
    fun getBluetoothLinkSwitch(): Boolean {
        return try {
            val manager = App.getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            manager?.adapter?.isEnabled == true
        } catch (e: SecurityException) {
            false
        }
    }
}
