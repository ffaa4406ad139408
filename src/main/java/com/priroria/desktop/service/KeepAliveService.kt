package com.priroria.desktop.service

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.SettingBackupDefaults
import org.greenrobot.eventbus.EventBus

class KeepAliveService : KeepAliveBaseService() {
	/** The instrument cluster's widgets while the service runs (InstrumentServiceFactory's default kind). */
	internal val instrumentViewManager by lazy(InstrumentServiceFactory(this, 2) as () -> InstrumentViewManager)

	override fun onBind(intent: Intent): IBinder? {
		super.onBind(intent)
		return null
	}

	@SuppressLint("WrongConstant")
	override fun onCreate() {
		super.onCreate()
		SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
		initNotification()
		showKeepAliveNotice(RandomIdGenerator.getInstance().generateNumericId())
		if (AdbUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
			forceLandscape()
		}
		EventBus.getDefault().register(instrumentViewManager)
		instrumentViewManager.onCreate()
	}

	override fun onDestroy() {
		EventBus.getDefault().unregister(instrumentViewManager)
		instrumentViewManager.onDestroy()
		super.onDestroy()
		SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
		stopForeground(true)
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)

		setMainHandler(Handler(mainLooper))

		return START_STICKY
	}
}
