// The hub's radar listener: opens the car's parking-radar device and reports, for each of its nine probes, the distance (101169-101177) and the alert state (201169-201177) to the app.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.radar.BYDAutoRadarDevice
import android.hardware.bydauto.radar.BYDAutoRadarDevice.PROBE_DISTANCE
import android.hardware.bydauto.radar.BYDAutoRadarDevice.PROBE_STATE

class RadarWrapper(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoRadarDevice? = BYDAutoRadarDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            in PROBE_DISTANCE + 1..PROBE_DISTANCE + 9 -> 101169 + featureId - (PROBE_DISTANCE + 1)
            in PROBE_STATE + 1..PROBE_STATE + 9 -> 201169 + featureId - (PROBE_STATE + 1)
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }
}
