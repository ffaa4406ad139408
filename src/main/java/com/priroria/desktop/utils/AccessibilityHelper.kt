package com.priroria.desktop.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.accessibility.AccessibilityNodeInfo
import com.priroria.desktop.App
import com.priroria.desktop.service.CarAccessibilityService
import o3.MessageChannel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the accessibility service alive: tells whether it runs, re-enables it in the secure settings when it
 * drops (the recovery), checks again after boot, and runs the small jobs that go through it (launching apps,
 * shell commands, reading the screen's text).
 */
object AccessibilityHelper {
    const val TAG = "AccessibilityHelper"

    /** A recovery is given this long for the system to bind the service again. */
    const val RECOVERY_TIMEOUT_MS = 15_000L

    private val handler = Handler(Looper.getMainLooper())

    @JvmField
    val serviceName: ComponentName = ComponentName(App.getContext(), CarAccessibilityService::class.java)

    @JvmField
    val componentName: ComponentName = serviceName

    /** The shell/ADB command channel. */
    @JvmField
    val messageChannel: MessageChannel = MessageChannel.instance

    @JvmField
    val channel: MessageChannel = messageChannel

    /** Boot broadcasts received since the app started. */
    @JvmField
    val bootCounter = AtomicInteger(0)

    /** Boot handled last: a boot task that no longer matches it is stale. */
    @JvmField
    val bootSequence = AtomicInteger(0)

    /** Saved values the recovery jobs look at. */
    @JvmField
    val store = Store()

    @Volatile
    private var recoveryDeadline = 0L

    @Volatile
    private var recoveryRequested = false

    @Volatile
    var lastStatus: String? = null
        private set

    class Store {
        /** The saved text under [key]; [type] 0 is the key-value store (the only kind there is). */
        fun read(type: Int, key: String): String? = if (type == 0) KvStore.getString(key) else null
    }

    @JvmStatic
    fun isServiceEnabled(): Boolean {
        if (CarAccessibilityService.instance != null) return true
        val enabled = Settings.Secure.getString(
            App.getContext().contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == serviceName }
    }

    @JvmStatic
    fun isEnabled(): Boolean = isServiceEnabled()

    @JvmStatic
    fun isRecoveryInProgress(): Boolean = recoveryDeadline > SystemClock.elapsedRealtime()

    @JvmStatic
    fun isRecoveryPending(): Boolean = recoveryRequested || isRecoveryInProgress()

    /** Switches the service off and on again in the secure settings so that the system binds it anew. */
    @JvmStatic
    fun requestRecovery(reason: String) {
        if (isRecoveryInProgress()) return
        logEvent("recovery requested: $reason")
        recoveryRequested = true
        recoveryDeadline = SystemClock.elapsedRealtime() + RECOVERY_TIMEOUT_MS
        val resolver = App.getContext().contentResolver
        val own = serviceName.flattenToString()
        try {
            val others = (Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: "")
                .split(':').filter { it.isNotEmpty() && ComponentName.unflattenFromString(it) != serviceName }
            Settings.Secure.putString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, others.joinToString(":"))
            Settings.Secure.putString(
                resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, (others + own).joinToString(":")
            )
            Settings.Secure.putInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        } catch (e: SecurityException) {
            logEvent("recovery not allowed: " + e.message)
            recoveryDeadline = 0L
        }
    }

    @JvmStatic
    fun trigger(attempt: Int, reason: String) {
        if (!isServiceEnabled()) requestRecovery("$reason #$attempt")
    }

    /** Called by the service once the system has bound it. */
    @JvmStatic
    fun onServiceConnected() {
        recoveryRequested = false
        recoveryDeadline = 0L
        markStatus("connected")
    }

    /** The service went away (unbound, or its heartbeat stopped): bring it back. */
    @JvmStatic
    fun handleDisconnect() {
        markStatus("disconnected")
        requestRecovery("disconnect")
    }

    /** A new boot: forget the last recovery and start counting boots anew. */
    @JvmStatic
    fun resetState() {
        recoveryRequested = false
        recoveryDeadline = 0L
        bootSequence.incrementAndGet()
    }

    /** Checks after [delayMs] that the service runs, and recovers it otherwise. */
    @JvmStatic
    fun scheduleCheck(delayMs: Long, reason: String) {
        handler.postDelayed({
            if (!isServiceEnabled()) requestRecovery(reason)
        }, delayMs)
    }

    @JvmStatic
    fun markStatus(status: String) {
        lastStatus = status
        logEvent("status=$status")
    }

    @JvmStatic
    fun logEvent(message: String) {
        SettingBackupDefaults.writeLog(TAG, message)
    }

    /** Starts the app of [packageName] (its launcher activity). */
    @JvmStatic
    fun launch(packageName: String): Boolean {
        val context: Context = CarAccessibilityService.instance ?: App.getContext()
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            logEvent("launch $packageName failed: " + e.message)
            false
        }
    }

    /** Broadcasts [action] to the system. */
    @JvmStatic
    fun sendAction(action: String) {
        App.getContext().sendBroadcast(Intent(action))
    }

    /** Runs [command] in the shell. */
    @JvmStatic
    fun sendCommand(command: String) {
        execShell(command)
    }

    /** Runs [command] with `sh -c` and gives back what it printed (null when it could not run). */
    @JvmStatic
    fun execShell(command: String): String? = try {
        val process = ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        process.waitFor()
        output
    } catch (e: Exception) {
        logEvent("shell failed: " + e.message)
        null
    }

    /**
     * Waits up to [timeoutMs] for [text] to appear on screen (read through the service) and gives back the
     * text of the node that shows it, or null.
     */
    @JvmStatic
    fun waitForText(timeoutMs: Long, text: String): String? {
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        while (true) {
            val root: AccessibilityNodeInfo? = CarAccessibilityService.instance?.rootInActiveWindow
            val found = root?.findAccessibilityNodeInfosByText(text)?.firstOrNull()
            if (found != null) return found.text?.toString() ?: text
            if (SystemClock.elapsedRealtime() >= deadline) return null
            try {
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                return null
            }
        }
    }
}
