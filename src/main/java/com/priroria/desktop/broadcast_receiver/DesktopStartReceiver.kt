// Receives the car core's "<package>.start" broadcast, which carries its binder (CustomParcelable), and hands it to BindBinderTask.
package com.priroria.desktop.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DesktopStartReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        BindBinderTask(this, intent).execute()
    }

    companion object {
        const val TAG = "DesktopStartReceiver"
    }
}
