package com.priroria.desktop.service

import android.content.Intent
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.TtsManager

/**
 * Keeps the app's speech engine alive for other apps' voice output: started (in the foreground on API 26+) by
 * ActivityTask and ActionClickListener, it runs under the keep-alive notification and holds [TtsManager] ready.
 */
class ThirdPartyTtsBridgeService : KeepAliveBaseService() {

    override fun onCreate() {
        super.onCreate()
        initNotification()
        showKeepAliveNotice(RandomIdGenerator.getInstance().generateNumericId())
        TtsManager.getInstance(applicationContext)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }
}
