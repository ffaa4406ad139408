// The hub's panorama listener (BydListeningModel.initListeners opens it without keeping it: the car device holds it): opens the car's surround-view device and reports the front (30126) and rear (30127) camera display state to the app.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.panorama.BYDAutoPanoramaDevice

class PanoramaWrapper(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoPanoramaDevice? = BYDAutoPanoramaDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            BYDAutoPanoramaDevice.FRONT -> 30126
            BYDAutoPanoramaDevice.REAR -> 30127
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }
}
