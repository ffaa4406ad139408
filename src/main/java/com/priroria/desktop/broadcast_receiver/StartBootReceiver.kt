/*
 * Reacts to boot, quick-boot and fallback broadcasts by logging each one, scheduling checks
 * through AccessibilityHelper and starting the boot flow. Boot actions get a numbered BootTask run
 * through CoroutineScopeHolder. One action only schedules a check with 3000L and returns, while
 * fallback actions schedule one with 5000L and carry on. The rest of onReceive branches on a
 * boolean extra and on the quick-boot action: it dispatches linkage task 1003212, resets
 * AccessibilityHelper state, pulses the auto UI and, on one path, arms boot-start recovery.
 */
package com.priroria.desktop.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.activity.BootStartHelper
import com.priroria.desktop.utils.AccessibilityHelper
import com.priroria.desktop.utils.Analytics
import com.priroria.desktop.utils.BootTask
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import app.tasks.StringFormatter
import unnamed.UiUtils

// 处理开机、快速开机及相关回退广播
class StartBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val tag = StringDecoder.decode(byteArrayOf())
        SettingBackupDefaults.writeLog(tag, "StartReceiver\uff1a StartReceiver" + intent)
        StringFormatter.logDetail("StartReceiver\uff1a StartReceiver", intent?.action, StringDecoder.decode(byteArrayOf()))
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "phase=BROADCAST action=" + intent?.action +
                " flags=" + intent?.flags +
                " fromQuickBoot=" + intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false) +
                " storedPowerSupply=" + KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))

        AccessibilityHelper.logEvent("broadcast received action=" + intent?.action)

        // The KvStore write and the status mark for this action happen before any branch that can
        // return, so a later return never skips them.
        if (intent?.action == StringDecoder.decode(byteArrayOf())) {
            KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            AccessibilityHelper.markStatus(StringDecoder.decode(byteArrayOf()))
        }

        val isBootAction = intent?.action == StringDecoder.decode(byteArrayOf())
                || intent?.action == StringDecoder.decode(byteArrayOf())
        // broadcastId is bootCounter's value after incrementing; if the counter held 2, this
        // broadcast gets 3. It is paired with the current bootSequence value in both the log line
        // and the BootTask.
        if (isBootAction) {
            val actionName = "boot ${intent?.action}"
            val broadcastId = AccessibilityHelper.bootCounter.incrementAndGet()
            val currentBootId = AccessibilityHelper.bootSequence.get()
            val logTag = StringDecoder.decode(byteArrayOf())
            val builder = StringBuilder()
            LogFormatter.appendEntry(byteArrayOf(), builder, actionName)
            SettingBackupDefaults.writeLog(logTag, builder.append(StringDecoder.decode(byteArrayOf())).append(45000L).append(StringDecoder.decode(byteArrayOf())).append(currentBootId).append(StringDecoder.decode(byteArrayOf())).append(broadcastId).toString())

            CoroutineScopeHolder.runOnScope(BootTask(broadcastId, actionName, currentBootId))
        }

        // This action ends here and never reaches the boot-flag, linkage or recovery steps below.
        if (intent?.action == StringDecoder.decode(byteArrayOf())) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            AccessibilityHelper.scheduleCheck(3000L, StringDecoder.decode(byteArrayOf()))
            return
        }

        // Unlike the branch above there is no return, so fallback actions also go through the
        // quick-boot and extra checks that follow.
        if (intent?.action == StringDecoder.decode(byteArrayOf()) || intent?.action == StringDecoder.decode(byteArrayOf())) {
            StringFormatter.logDetail("fallback event received action=", intent?.action, StringDecoder.decode(byteArrayOf()))
            AccessibilityHelper.scheduleCheck(5000L, "fallback " + intent?.action)
        }

        val isQuickBoot = intent?.action == StringDecoder.decode(byteArrayOf())
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()),
            if (isQuickBoot) StringDecoder.decode(byteArrayOf(-67, -1, -61, -89, -55, -40, -65, -21, -78, -113, -72, -63))
            else StringDecoder.decode(byteArrayOf(-67, -1, -61, -89, -55, -40, -67, -3, -103, -115, -77, -62)))

        // Every action reaching this line sets the boot flag except the quick-boot one, fallback
        // actions included.
        if (!isQuickBoot) Analytics.setBootFlag(true)

        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        // From here intent must be non-null; a null intent passes every safe call above but throws
        // NullPointerException at this !!.
        if (!intent!!.getBooleanExtra(StringDecoder.decode(byteArrayOf()), false)) {
            // With the extra absent or false, a non-quick-boot action dispatches 1003212, resets
            // state, pulses the auto UI and returns; the quick-boot action with the extra false
            // does nothing further.
            if (!isQuickBoot) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                LinkageTaskHelper.instance().dispatch(1003212, StringDecoder.decode(byteArrayOf()))
                AccessibilityHelper.resetState()
                BootStartHelper.pulseAutoUi()
                return
            }
        } else if (intent.action == StringDecoder.decode(byteArrayOf()) ||
            intent.action == StringDecoder.decode(byteArrayOf())) {
            // With the extra true, only these two actions run this path; the current time is
            // stored as a millisecond string before the same dispatch, reset and pulse steps.
            KvStore.putString(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis().toString())
            LinkageTaskHelper.instance().dispatch(1003212, StringDecoder.decode(byteArrayOf()))

            AccessibilityHelper.resetState()
            BootStartHelper.pulseAutoUi()

            // Boot-start is recorded and the recovery watch started only when the stored string
            // matches; launching DelayedCheckCoroutine also needs the KvStore switch and
            // UiUtils.isFeatureEnabled().
            if (KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))) {
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    StringDecoder.decode(byteArrayOf())
                    if (UiUtils.isFeatureEnabled()) {
                        CoroutineScopeHolder.launchJob(
                            DelayedCheckCoroutine(null)
                        )
                    }
                }
                BootStartHelper.setBootStarted(true)
                BootStartHelper.startRecoveryWatch()
            }
        }
    }
}
