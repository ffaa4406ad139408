// The hub's instrument listener: opens the car's instrument device, reports its brightness level (2001551) to the app, and carries out the app's commands of it (200155 sets it, 2001551 asks for it).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.instrument.BYDAutoInstrumentDevice

class ExtraBarViewHolder(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoInstrumentDevice? = BYDAutoInstrumentDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        if (featureId == BYDAutoInstrumentDevice.BRIGHTNESS_LEVEL) {
            hub.dispatch(2001551, value.intValue.toString())
        }
    }

    // a car command the hub hands on (SettingKeyC kind 2)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val instrument = device ?: return
        when (datatype) {
            200155 -> instrument.setBrightnessLevel(dataid)
            2001551 -> hub.dispatch(datatype, instrument.brightnessLevel.toString())
        }
    }
}
