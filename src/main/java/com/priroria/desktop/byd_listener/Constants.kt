// The hub's engine listener: opens the car's engine device, reports its voice simulator (10150) and power (200162) to the app, and has the hub report engine and motor speed when they change.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.BYDAutoFeatureIds
import android.hardware.bydauto.BYDAutoFeatureIds.Engine
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.engine.BYDAutoEngineDevice

class Constants(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoEngineDevice? = BYDAutoEngineDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        when (featureId) {
            Engine.ENGINE_VOICE_SIMULATOR_STATE -> hub.dispatch(10150, value.intValue.toString())
            Engine.ENGINE_POWER -> hub.dispatch(200162, value.intValue.toString())
            // the engine speed ids the hub reads (reportEngineSpeed)
            339738642, 282066952 -> hub.reportEngineSpeed(device)
            BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_SPEED, BYDAutoFeatureIds.ENGINE_REAR_MOTOR_SPEED -> hub.reportMotorSpeed(device)
        }
    }
}
