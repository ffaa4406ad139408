package com.priroria.desktop.ui.activity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priroria.desktop.utils.BluetoothMonitor

/**
 * Broadcast receiver registered at run time by [owner], its reaction chosen by [kind]:
 * 1 is [BluetoothMonitor]'s: an adapter state change reads the state again, a device event reports the device's name.
 */
class DispatchReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            1 -> {
                val monitor = owner as BluetoothMonitor
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    monitor.refreshState()
                } else {
                    BluetoothMonitor.handleDeviceIntent(monitor, intent)
                }
            }
        }
    }
}
