// The hub's light listener: opens the car's light device and reports the daytime running lights (10122) and light 2's status (30124) to the app.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Light
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.light.BYDAutoLightDevice

class LightWrapper(@JvmField val listener: DateParityListener, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoLightDevice? = BYDAutoLightDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Light.DAYTIME_LIGHT_STATE -> 10122
            Light.LIGHT_STATUS + 2 -> 30124
            else -> return
        }
        listener.dispatch(eventId, value.intValue.toString())
    }
}
