// The hub's energy listener: opens the car's energy device and reports its operation mode (200157) and energy mode (200158) to the app.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Energy
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.energy.BYDAutoEnergyDevice

class EnergyWrapper(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoEnergyDevice? = BYDAutoEnergyDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Energy.OPERATION_MODE -> 200157
            Energy.ENERGY_MODE -> 200158
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }
}
