// The hub's speed listener: opens the car's speed device and reports each change of the speed (km/h) to the app (101167).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.speed.BYDAutoSpeedDevice

class SettingCallbackU(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoSpeedDevice? = BYDAutoSpeedDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        if (featureId == BYDAutoSpeedDevice.CURRENT_SPEED) {
            hub.dispatch(101167, value.doubleValue.toString())
        }
    }
}
