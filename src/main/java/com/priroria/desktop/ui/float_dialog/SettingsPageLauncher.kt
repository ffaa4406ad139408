package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import unnamed.UiUtils

/**
 * Opens the system settings pages behind the network tiles of the quick settings (SettingsActionInvoker kinds 2 and 4):
 * Wi-Fi through [launch], the hotspot through [prepare] then [show], Bluetooth through [execute].
 * A page the system lacks is reported in a toast.
 */
class SettingsPageLauncher(private val context: Context) {

    private var pending: Intent? = null

    /** Opens the Wi-Fi settings. */
    fun launch() = start(Intent(Settings.ACTION_WIFI_SETTINGS))

    /** Readies the page that holds the hotspot (tethering) settings for [show]. */
    fun prepare() {
        pending = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    }

    /** Opens the readied page; a non-empty [action] names the page to open instead. */
    fun show(action: String) {
        val intent = if (action.isNotEmpty()) Intent(action) else pending ?: Intent(Settings.ACTION_WIRELESS_SETTINGS)
        pending = null
        start(intent)
    }

    /** Opens the Bluetooth settings. */
    fun execute() = start(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))

    private fun start(intent: Intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            UiUtils.showToast(UiUtils.getString(2131886915) + e)
        }
    }
}
