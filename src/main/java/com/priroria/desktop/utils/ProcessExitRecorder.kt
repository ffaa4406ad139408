package com.priroria.desktop.utils

import android.content.Context
import android.os.Process
import android.os.SystemClock
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder

object ProcessExitRecorder {

    val TAG = StringDecoder.decode(byteArrayOf())
    val PREFS_NAME = StringDecoder.decode(byteArrayOf())
    val KEY_LAST_EXIT_REASON = StringDecoder.decode(byteArrayOf())

    // the names the Java side reads them under
    @JvmField val logTag = TAG
    @JvmField val prefsName = PREFS_NAME
    @JvmField val exitReasonKey = KEY_LAST_EXIT_REASON

    @JvmStatic
    fun recordProcessExit(reason: String, detail: String) {
        // 跳过最内两层栈帧，最多保留其后 12 帧
        val stack = Throwable().stackTrace.drop(2).take(12).joinToString(StringDecoder.decode(byteArrayOf())) { it.toString() }
        val summary = StringBuilder("reason=").append(reason).append(" detail=").append(detail).append(" pid=")
            .append(Process.myPid())
            .append(" thread=")
            .append(Thread.currentThread().name)
            .append(" uptimeMs=")
            .append(SystemClock.elapsedRealtime())
            .append(" powerSupply=")
            .append(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
            .append(" stack=")
            .append(stack)
            .toString()

        try {
            SettingBackupDefaults.writeLog(TAG, "即将主动结束进程 $summary")
        } catch (e: Throwable) {
            // 写日志失败时忽略
        }

        try {
            App.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_LAST_EXIT_REASON, summary)
                .commit()
        } catch (e: Throwable) {
            e.toString()
        }

    }
}
