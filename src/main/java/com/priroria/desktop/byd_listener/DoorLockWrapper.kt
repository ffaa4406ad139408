// The hub's door-lock listener: opens the car's door-lock device and reports each child-lock change to the app (100164 left, 100165 right, the ids the app reads them by).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds.Door
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice

class DoorLockWrapper(@JvmField val listener: DateParityListener, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoDoorLockDevice? = BYDAutoDoorLockDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        val eventId = when (featureId) {
            Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT -> 100164
            Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT -> 100165
            else -> return
        }
        listener.dispatch(eventId, value.intValue.toString())
    }
}
