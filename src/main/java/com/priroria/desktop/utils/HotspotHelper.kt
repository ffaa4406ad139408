package com.priroria.desktop.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/** Watches the Wi-Fi hotspot (tethering) state; [state] is 1 when on, 0 when off; tells an [IndexCallback]. */
class HotspotHelper(val context: Context) {

    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    var state = -1
    private var listener: IndexCallback? = null

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            refresh()
        }
    }

    init {
        refresh()
        val filter = IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED")
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    fun setListener(listener: IndexCallback?) {
        this.listener = listener
    }

    /** Reads the hotspot state (hidden WifiManager.isWifiApEnabled) and reports a change. */
    fun refresh() {
        val enabled = try {
            wifiManager.javaClass.getMethod("isWifiApEnabled").invoke(wifiManager) as Boolean
        } catch (e: Exception) {
            false
        }
        val newState = if (enabled) 1 else 0
        if (newState != state) {
            state = newState
            listener?.onIndexChanged(newState)
        }
    }
}
