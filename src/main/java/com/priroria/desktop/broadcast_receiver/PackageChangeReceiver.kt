package com.priroria.desktop.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priroria.desktop.App
import com.priroria.desktop.utils.SettingBackupDefaults

/** An app was installed or removed (registered by MainActivity): the desktop page is built anew with the current apps. */
class PackageChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        SettingBackupDefaults.writeLog(TAG, "package changed ${intent?.action} ${intent?.data}")
        App.mainActivity?.refreshDesktop()
    }

    companion object {
        const val TAG = "PackageChangeReceiver"
    }
}
