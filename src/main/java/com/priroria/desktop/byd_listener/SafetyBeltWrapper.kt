// The hub's safety-belt listener: opens the car's safety-belt device, reports the driver's belt (100202) to the app, and keeps the setting device (1031) that command 100319 writes through.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.SafetyBelt
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.safetybelt.BYDAutoSafetyBeltDevice

class SafetyBeltWrapper(@JvmField val listener: DateParityListener, @JvmField val context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoSafetyBeltDevice? = BYDAutoSafetyBeltDevice.getInstance(context)
    @JvmField
    var settingController: DeviceSettingController1031? = null

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        if (featureId == SafetyBelt.SAFETY_BELT_STATUS + 1) {
            listener.dispatch(100202, value.intValue.toString())
        }
    }
}
