// Usage tracking (plain stand-in of the analytics service: the events go to the app's log) and the last known
// position of the car, which the weather lookup sends.
package com.priroria.desktop.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import com.priroria.desktop.App

object Analytics {
    private const val TAG = "Analytics"

    @JvmField
    @Volatile
    var latitude = 0.0

    @JvmField
    @Volatile
    var longitude = 0.0

    /** Set when the app came up after a full boot of the head unit. */
    @Volatile
    @set:JvmName("assignBootFlag")
    var bootFlag = false

    @JvmStatic
    fun setBootFlag(value: Boolean) {
        bootFlag = value
        SettingBackupDefaults.writeLog(TAG, "boot=$value")
    }

    @JvmStatic
    fun trackViewCreated() {
        SettingBackupDefaults.writeLog(TAG, "desktop view created")
        updateLocation()
    }

    @JvmStatic
    fun trackResume() {
        SettingBackupDefaults.writeLog(TAG, "desktop resumed boot=$bootFlag")
        updateLocation()
    }

    @JvmStatic
    fun report(value: Boolean) {
        SettingBackupDefaults.writeLog(TAG, "report $value")
    }

    /** Takes the newest last-known position of the location providers, when the app may read it. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun updateLocation() {
        val context = App.getContext()
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        val location = manager.getProviders(true)
            .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time } ?: return
        latitude = location.latitude
        longitude = location.longitude
    }
}
