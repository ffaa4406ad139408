// The hub's air-conditioner listener: opens the car's A/C device and reports each change of its values to the app under the ids the app reads them by.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Ac
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.ac.BYDAutoAcDevice

class AcWrapper(@JvmField val hub: BydListeningModel, @JvmField val context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoAcDevice? = BYDAutoAcDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Ac.AC_START_STATE -> 20086
            Ac.AC_TEMPERATURE_CONTROL_MODE -> 20085
            Ac.AC_TEMPERATURE -> 2009012
            Ac.AC_TEMPERATURE + 1 -> 20087
            Ac.AC_TEMPERATURE + 2 -> 20090
            Ac.AC_TEMPERATURE + 4 -> 10101
            Ac.AC_DEFROST_STATE + 1 -> 10088
            Ac.AC_DEFROST_STATE + 2 -> 10107
            Ac.AC_WIND_LEVEL -> 10089
            Ac.AC_WIND_MODE -> 10102
            Ac.AC_CYCLE_MODE -> 10091
            Ac.AC_VENTILATION_STATE -> 10103
            Ac.AC_REAR_PANEL_LOCK_STATE -> 10104
            Ac.AC_CONTROL_MODE -> 10105
            Ac.AC_COMPRESSOR_MODE -> 10106
            Ac.AC_MAX_COOLING_STATE -> 200151
            Ac.AC_QUICK_CLEAN_AIR_STATE -> 100153
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }
}
