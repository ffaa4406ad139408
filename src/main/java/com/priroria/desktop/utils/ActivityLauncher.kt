package com.priroria.desktop.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/** Wi-Fi helper of the quick-settings dialog: Wi-Fi on/off state ([state] 1/0), connected SSID, scans. */
class ActivityLauncher(val context: Context) {

    val wifiManager: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    var state = -1
    private var listener: NetworkListener? = null

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    val s = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                    if (s == WifiManager.WIFI_STATE_ENABLED) updateState(1)
                    else if (s == WifiManager.WIFI_STATE_DISABLED) updateState(0)
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    @Suppress("DEPRECATION")
                    val ssid = wifiManager.connectionInfo?.ssid?.trim('"') ?: ""
                    listener?.onWifiSsidChanged(ssid)
                }
            }
        }
    }

    init {
        state = if (wifiManager.isWifiEnabled) 1 else 0
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    fun setListener(listener: NetworkListener?) {
        this.listener = listener
    }

    fun updateState(newState: Int) {
        state = newState
        listener?.setNetworkState(newState)
    }

    @Suppress("DEPRECATION")
    fun startScan() {
        if (wifiManager.isWifiEnabled) wifiManager.startScan()
    }
}
