// The hub's driver-assistance listener: opens the car's ADAS device, reports AVH, HMA, ESP, LKS and TJA to the app (100166, 100169, 100172, 100173, 100176), and reads the ADAS setting value that the AVH query reports with it.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Adas
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.adas.BYDAutoADASDevice
import com.priroria.desktop.utils.BydDeviceReflector

class AdasWrapper(@JvmField val listener: DateParityListener, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoADASDevice? = BYDAutoADASDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    fun getSettingValue(): String = BydDeviceReflector.readAdasValue(device).toString()

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Adas.AVH_STATE -> 100166
            Adas.HMA_STATE -> 100169
            Adas.ESP_STATE -> 100172
            Adas.LKS_MODE -> 100173
            Adas.TJA_STATE -> 100176
            else -> return
        }
        listener.dispatch(eventId, value.intValue.toString())
    }
}
