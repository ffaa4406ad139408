// The hub's multimedia listener: opens the car's multimedia device and carries out the app's commands to its media display: the playing source and title (100209) and the play progress (1002101).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.multimedia.BYDAutoMultimediaDevice

class ClickAnimHolder(@JvmField val hub: BydListeningModel, context: Context?) {
    @JvmField
    val device: BYDAutoMultimediaDevice? = BYDAutoMultimediaDevice.getInstance(context)

    // a car command the hub hands on (SettingKeyB kind 1)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val multimedia = device ?: return
        when (datatype) {
            100209 -> {
                multimedia.setMediaSource(dataid)
                multimedia.setMediaTitle(data)
            }
            1002101 -> multimedia.setPlayProgress(dataid)
        }
    }
}
