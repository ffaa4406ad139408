// The hub's charging listener: opens the car's charging device and reports its switches (10113 wireless charging, 10114 SOC save), the battery level the SOC save holds (10098) and the charging session (1003242 current, 1003243 gun state, 1003250 type, 1003249 energy) to the app.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Charging
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.charging.BYDAutoChargingDevice

class ChargingWrapper(@JvmField val listener: DateParityListener, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoChargingDevice? = BYDAutoChargingDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Charging.WIRELESS_CHARGING_SWITCH_STATE -> 10113
            Charging.SOC_SAVE_SWITCH -> 10114
            Charging.SOC_SAVE_LEVEL -> 10098
            Charging.CHARGING_CURRENT -> 1003242
            Charging.CHARGE_GUN_STATE -> 1003243
            Charging.CHARGING_TYPE -> 1003250
            Charging.CHARGING_ENERGY -> {
                listener.dispatch(1003249, value.doubleValue.toString())
                return
            }
            else -> return
        }
        listener.dispatch(eventId, value.intValue.toString())
    }
}
