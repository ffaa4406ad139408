// The hub's gearbox listener: while watching, DispatchTask 14 reads the car's gearbox auto mode type every half second and reports a change of it (10115) to the app; the app's query of it (10115) is answered at once.
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.gearbox.BYDAutoGearboxDevice
import android.os.Handler
import android.os.Looper
import app.dialog.theme.DispatchTask

class GearboxWrapper(@JvmField val listener: BydListeningModel, context: Context?) {
    @JvmField
    val gearboxDevice: BYDAutoGearboxDevice? = BYDAutoGearboxDevice.getInstance(context)

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var isWatching: Boolean = true

    // the last type reported; none yet, so the first reading is reported
    @JvmField
    var lastAutoModeType: Int = Int.MIN_VALUE

    init {
        handler.post(DispatchTask(this, 14))
    }

    // a car command the hub hands on (SettingKeyB kind 5)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val gearbox = gearboxDevice ?: return
        if (datatype == 10115) {
            listener.dispatch(datatype, gearbox.gearboxAutoModeType.toString())
        }
    }
}
