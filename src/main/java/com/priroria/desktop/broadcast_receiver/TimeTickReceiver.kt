package com.priroria.desktop.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priroria.desktop.utils.ThemeHelper

/** Each minute (ACTION_TIME_TICK, registered by MainActivity once the car core is there): the day/night mode follows its schedule. */
class TimeTickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        ThemeHelper.refreshUiMode()
    }
}
