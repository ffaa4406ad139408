package com.priroria.desktop.utils

import android.content.Intent
import com.priroria.desktop.App

/** Sends [action] as a broadcast to the other apps; [enabled] rides along as the "enabled" extra. */
class BroadcastMessage(val enabled: Boolean, val action: String) : Runnable {
    override fun run() {
        val intent = Intent(action).putExtra("enabled", enabled)
        App.getContext().sendBroadcast(intent)
    }
}
