// The hub's setting listener: opens the car's setting device, reports seat heating (10094 driver, 10095 passenger), seat ventilation (10092, 10093), steering-wheel heating (200195), the interior light with the doors (100171) and the ambient light's settings (1003213-1003218) to the app, and carries out the app's commands of them, of the day/night mode (6010) and of the screen's theme mode (100168, sent with the system theme setting: 2 while the app's UI mode is on, else 1).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.setting.BYDAutoSettingDevice
import android.hardware.bydauto.setting.BYDAutoSettingDevice.AMBIENT_LIGHT
import android.hardware.bydauto.setting.BYDAutoSettingDevice.SEAT_HEATING
import android.hardware.bydauto.setting.BYDAutoSettingDevice.SEAT_VENTILATING

class ResetSettingsTask(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoSettingDevice? = BYDAutoSettingDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            SEAT_HEATING + 1, SEAT_HEATING + 2 -> 10094 + featureId - (SEAT_HEATING + 1)
            SEAT_VENTILATING + 1, SEAT_VENTILATING + 2 -> 10092 + featureId - (SEAT_VENTILATING + 1)
            BYDAutoSettingDevice.STEERING_WHEEL_HEATING -> 200195
            BYDAutoSettingDevice.INSIDE_LIGHT_DOOR -> 100171
            in AMBIENT_LIGHT..AMBIENT_LIGHT + 5 -> 1003213 + featureId - AMBIENT_LIGHT
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
    }

    // a car command the hub hands on (SettingKeyC kind 0): 1009x asks for a seat level and 2009x sets it
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val setting = device ?: return
        when (datatype) {
            10094, 10095 -> hub.dispatch(datatype, setting.getSeatHeatingState(datatype - 10093).toString())
            10092, 10093 -> hub.dispatch(datatype, setting.getSeatVentilatingState(datatype - 10091).toString())
            20094, 20095 -> setting.setSeatHeatingState(datatype - 20093, dataid)
            20092, 20093 -> setting.setSeatVentilatingState(datatype - 20091, dataid)
            200195 -> hub.dispatch(datatype, setting.steeringWheelHeatingState.toString())
            100195 -> setting.setSteeringWheelHeatingState(dataid)
            200171 -> setting.setInsideLightDoorState(dataid)
            6010 -> setting.setDayNightMode(dataid)
            100168 -> setting.setThemeMode(dataid)
            // the ambient light's settings: 0 asks for one, another value sets it
            in 1003213..1003218 -> if (dataid == 0) {
                hub.dispatch(datatype, setting.getAmbientLightSetting(datatype - 1003213).toString())
            } else {
                setting.setAmbientLightSetting(datatype - 1003213, dataid)
            }
        }
    }
}
