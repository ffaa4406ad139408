// The hub's bodywork listener: opens the car's bodywork device, reports its four doors (100197-100200: left front, right front, left rear, right rear, the door prompts the app speaks), its back door (10109) and parking brake (100170, then as the result that the app's parking-brake reminder speaks, 101157) to the app, and carries out the app's back-door (20109, query 10109) and parking-brake (200170) commands.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.bodywork.BYDAutoBodyworkDevice

class SurfaceTask(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoBodyworkDevice? = BYDAutoBodyworkDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            BYDAutoBodyworkDevice.BACK_DOOR_STATE -> 10109
            BYDAutoBodyworkDevice.EPB_STATE -> 100170
            in BYDAutoBodyworkDevice.DOOR_STATE + 1..BYDAutoBodyworkDevice.DOOR_STATE + 4 -> 100197 + featureId - (BYDAutoBodyworkDevice.DOOR_STATE + 1)
            else -> return
        }
        hub.dispatch(eventId, value.intValue.toString())
        if (featureId == BYDAutoBodyworkDevice.EPB_STATE) {
            hub.dispatch(101157, value.intValue.toString())
        }
    }

    // a car command the hub hands on (SettingKeyC kind 1)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val bodywork = device ?: return
        when (datatype) {
            10109 -> hub.dispatch(datatype, bodywork.backDoorState.toString())
            20109 -> bodywork.setBackDoorState(dataid)
            200170 -> bodywork.setEpbState(dataid)
        }
    }
}
