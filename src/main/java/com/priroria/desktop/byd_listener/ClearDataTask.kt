// The hub's tyre listener: opens the car's tyre device, reports each change of a tyre's pressure (10134-10137) and temperature (10116-10119) to the app, and answers the app's queries of them.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.tyre.BYDAutoTyreDevice
import android.hardware.bydauto.tyre.BYDAutoTyreDevice.PRESSURE
import android.hardware.bydauto.tyre.BYDAutoTyreDevice.TEMPERATURE

class ClearDataTask(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoTyreDevice? = BYDAutoTyreDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            in PRESSURE + 1..PRESSURE + 4 -> 10134 + featureId - (PRESSURE + 1)
            in TEMPERATURE + 1..TEMPERATURE + 4 -> 10116 + featureId - (TEMPERATURE + 1)
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }

    // a car command the hub hands on (SettingKeyB kind 4)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val tyre = device ?: return
        when (datatype) {
            in 10134..10137 -> hub.dispatch(datatype, tyre.getTyrePressure(datatype - 10133).toString())
            in 10116..10119 -> hub.dispatch(datatype, tyre.getTyreTemperature(datatype - 10115).toString())
        }
    }
}
