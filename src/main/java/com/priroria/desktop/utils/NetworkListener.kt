package com.priroria.desktop.utils

/** Wi-Fi state listener of [ActivityLauncher] (the quick-settings dialog). */
interface NetworkListener {
    fun onWifiSsidChanged(ssid: String)
    fun setNetworkState(state: Int)
}
