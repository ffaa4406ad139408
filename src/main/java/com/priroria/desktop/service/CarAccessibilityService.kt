package com.priroria.desktop.service

import app.click.CardOverlay
import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.ui.fragment.AccountFragment
import com.priroria.desktop.utils.AccessibilityHelper
import com.priroria.desktop.utils.SettingBackupDefaults
import org.greenrobot.eventbus.EventBus

/**
 * The app's accessibility service: it follows the foreground app, performs the system actions (back, home,
 * recents, split screen), holds the floating nav bar and top bar windows, and answers the watchdog's heartbeat.
 */
class CarAccessibilityService : AccessibilityService() {

    companion object {
        const val TAG = "CarAccessibilityService"

        /** EventBus type posted when the floating lyrics should follow a new foreground app (value: package). */
        const val EVENT_GLOBAL_LYRICS = "global_lyrics_visibility"

        /** How long a heartbeat may wait for the service's main thread before it counts as lost. */
        const val HEARTBEAT_TIMEOUT_MS = 3000L

        @get:JvmName("instanceValue")
        @Volatile
        var instance: CarAccessibilityService? = null
            private set

        @JvmStatic
        fun getInstance(): CarAccessibilityService? = instance

        @JvmStatic
        fun getServiceInstance(): CarAccessibilityService? = instance
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Package of the app in the foreground, from the last window-state event. */
    @JvmField
    var mCurrentPackageName: String? = null

    /** Floating nav bar shown over other apps. */
    var floatNavBarBaseView: OverlayBarWindow? = null

    /** Top (status) bar shown over other apps. */
    var floatTopBarAccessibilityView: OverlayBarWindow? = null

    var isBootReady = false
        private set

    /** The desktop map card shown over other apps (toggled from the nav bar's map item). */
    var floatDesktopMapCardView: CardOverlay? = null

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        floatNavBarBaseView = OverlayBarWindow(this, Gravity.BOTTOM)
        floatTopBarAccessibilityView = OverlayBarWindow(this, Gravity.TOP)
        // the card row follows the card settings and the desktop mode through its event handler
        floatDesktopMapCardView = CardOverlay().also { EventBus.getDefault().register(it) }
        // from Android 11 on the bar stands over every app in this window (before, MainActivityTask 2 lays it in the desktop)
        if (Build.VERSION.SDK_INT > 29) floatNavBarBaseView?.let { AccountFragment.FloatNavBar(it).show(null, "", null) }
        // the floating ball, whose keys (back, home, recent apps) go through this service
        startService(Intent(this, SuspensionBallService::class.java))
        AccessibilityHelper.onServiceConnected()
        SettingBackupDefaults.writeLog(TAG, "service connected")
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null || event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val packageName = event.packageName?.toString() ?: return
        if (packageName != mCurrentPackageName) {
            mCurrentPackageName = packageName
            updateGlobalLyricsVisibilityForForegroundApp()
        }
    }

    /** The steering-wheel and panel keys go to their key tasks (KeyEventManager); a key it takes is not passed on. */
    public override fun onKeyEvent(event: KeyEvent): Boolean = KeyEventManager.getInstance().onKeyEvent(event)

    override fun onInterrupt() {
        SettingBackupDefaults.writeLog(TAG, "interrupted")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        release()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    private fun release() {
        if (instance !== this) return
        floatNavBarBaseView?.let { AccountFragment.FloatNavBar(it).hide() }
        stopService(Intent(this, SuspensionBallService::class.java))
        floatTopBarAccessibilityView?.hide()
        floatDesktopMapCardView?.removeOverlay()
        floatDesktopMapCardView?.let { EventBus.getDefault().unregister(it) }
        floatDesktopMapCardView = null
        instance = null
        mainHandler.removeCallbacksAndMessages(null)
        AccessibilityHelper.handleDisconnect()
    }

    /** Back to the launcher through the system's home action. */
    fun home(): Boolean = performGlobalAction(GLOBAL_ACTION_HOME)

    /** Brings this app's desktop to the front even when another launcher would take the home action. */
    fun homeCompulsory() {
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /** True while the system shows two apps side by side (a split-screen divider window exists). */
    fun isSystemInSplitScreen(): Boolean = try {
        windows.any { it.type == AccessibilityWindowInfo.TYPE_SPLIT_SCREEN_DIVIDER }
    } catch (e: Throwable) {
        false
    }

    /** The desktop has finished starting: follow the current foreground app from now on. */
    fun bootReady() {
        isBootReady = true
        SettingBackupDefaults.writeLog(TAG, "bootReady package=$mCurrentPackageName")
        updateGlobalLyricsVisibilityForForegroundApp()
    }

    /** Tells the floating lyrics which app is in front, so that they show over other apps only. */
    fun updateGlobalLyricsVisibilityForForegroundApp() {
        EventBus.getDefault().post(EventBusData(EVENT_GLOBAL_LYRICS, mCurrentPackageName))
    }

    /** Opens the developer options (where ADB debugging is switched on). */
    fun openAdb() {
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "openAdb failed: " + e.message)
        }
    }

    /**
     * Watchdog heartbeat [seq]: the service's main thread must run it within [HEARTBEAT_TIMEOUT_MS];
     * otherwise (or when the service is gone) [onFailed] gets the sequence number.
     */
    fun sendHeartbeat(seq: Long, onFailed: (Long) -> Unit) {
        val answered = java.util.concurrent.atomic.AtomicBoolean(false)
        val posted = mainHandler.post { if (instance === this) answered.set(true) }
        if (!posted) {
            onFailed(seq)
            return
        }
        Thread {
            try {
                Thread.sleep(HEARTBEAT_TIMEOUT_MS)
            } catch (e: InterruptedException) {
                return@Thread
            }
            if (!answered.get()) onFailed(seq)
        }.start()
    }
}
