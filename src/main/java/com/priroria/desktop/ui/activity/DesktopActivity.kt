// Base activity of the desktop: holds the main binding and the wallpaper, music and header controllers, registers for
// EventBus events, runs the car-event setup hook, keeps the window immersive and starts the app's services.
package com.priroria.desktop.ui.activity

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.media.control.MediaControlManager
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.broadcast_receiver.EventCodeReceiver
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.HeaderSlideToggle
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.VideoController
import com.priroria.desktop.utils.music.MusicPanelController
import databinding.ActivityMainBinding
import org.greenrobot.eventbus.EventBus

open class DesktopActivity : AppCompatActivity() {

    /** The main screen's views; also read as [binding]. */
    var musicPanelStub: ActivityMainBinding? = null

    var binding: ActivityMainBinding?
        get() = musicPanelStub
        set(value) {
            musicPanelStub = value
        }

    var musicPlayer: MusicPanelController? = null
    var videoController: VideoController? = null

    /** Slides the desktop content in and out; also read as [threeFingerHandler]. */
    var headerSlide: HeaderSlideToggle? = null

    var threeFingerHandler: HeaderSlideToggle?
        get() = headerSlide
        set(value) {
            headerSlide = value
        }

    /** Watches the media sessions of music apps. */
    var timerHelper: MediaControlManager? = null
    var timeTickReceiver: BroadcastReceiver? = null
    var packageChangeBroadcastReceiver: BroadcastReceiver? = null
    var driveReceiver: EventCodeReceiver? = null

    /** Last gear state seen by the gear handler. */
    var pendingIntValue = 0

    /** Set by the start-up check from the vehicle model. */
    var higherVersion = false

    /** The vehicle model read by the start-up check. */
    var pendingAction: String? = null

    @JvmField
    var lastCheckTime = 0L

    @JvmField
    var handler = Handler(Looper.getMainLooper())

    /** Checks, after the resume, that the accessibility service is running. */
    @JvmField
    var delayedTask: Runnable = ActivityTask(this, 0)

    /** Set while a split-screen check runs; the window is not made immersive meanwhile. */
    @JvmField
    var isBusy = false

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        private const val TAG = "DesktopActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        onSetup()
        handler.post(ActivityTask(this, 1))
        handler.post(ActivityTask(this, 3))
    }

    /** Registers the car-event handlers; MainActivity fills it. */
    open fun onSetup() {
    }

    /** Notifications may be shown: start the foreground keep-alive service. */
    fun onNotificationReady() {
        handler.post(ActivityTask(this, 2))
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemUi()
        }
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
        if (isInMultiWindowMode && !isBusy) {
            isBusy = true
            CoroutineScopeHolder.launchScoped(SplitScreenCheck(this, null))
        }
    }

    /** Hides the status and navigation bars (they come back for a while on a swipe). */
    fun hideSystemUi() {
        if (isBusy || isFinishing) {
            return
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /** Listens for the navigation app's broadcasts (EventCodeReceiver). */
    fun registerDriveReceiver() {
        if (driveReceiver == null) {
            val receiver = EventCodeReceiver()
            driveReceiver = receiver
            registerReceiver(receiver, IntentFilter(StringDecoder.decode(byteArrayOf())))
        }
    }

    fun getMusicPanel(): MusicPanelController? = musicPlayer

    fun currentVideoController(): VideoController? = videoController

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        for (receiver in listOf(timeTickReceiver, packageChangeBroadcastReceiver, driveReceiver)) {
            if (receiver != null) {
                try {
                    unregisterReceiver(receiver)
                } catch (e: IllegalArgumentException) {
                    SettingBackupDefaults.writeLog(TAG, "receiver was not registered $e")
                }
            }
        }
        timeTickReceiver = null
        packageChangeBroadcastReceiver = null
        driveReceiver = null
        videoController?.release()
        super.onDestroy()
    }
}
