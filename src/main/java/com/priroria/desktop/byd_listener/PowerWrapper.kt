// The hub's power listener: opens the car's power device, reports each change of its power level to the app (10108) and answers the app's query of it (101081, which the app sends when the car core's binder arrives).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.power.BYDAutoPowerDevice

class PowerWrapper(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoPowerDevice? = BYDAutoPowerDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        if (featureId == BYDAutoPowerDevice.POWER_LEVEL) {
            hub.dispatch(10108, value.intValue.toString())
        }
    }

    // a car command the hub hands on (CleanupAction kind 2)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val power = device ?: return
        if (datatype == 101081) {
            hub.dispatch(datatype, power.powerLevel.toString())
        }
    }
}
