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
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.media.control.MediaControlManager
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.broadcast_receiver.EventCodeReceiver
import com.priroria.desktop.ui.fragment.BaseFragment
import com.priroria.desktop.ui.fragment.AccountFragment
import com.priroria.desktop.ui.fragment.DesktopFragment
import com.priroria.desktop.ui.fragment.DesktopMapFragment
import com.priroria.desktop.ui.fragment.DesktopPanelFragment
import com.priroria.desktop.ui.fragment.DesktopWidgetFragment
import com.priroria.desktop.ui.fragment.PipStartFragment
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ClimateController
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.GestureHandler
import com.priroria.desktop.utils.HeaderSlideToggle
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ThemeHelper
import com.priroria.desktop.utils.VideoController
import com.priroria.desktop.utils.music.MusicPanelController
import databinding.ActivityMainBinding
import eightbitlab.com.blurview.BlurTarget
import org.greenrobot.eventbus.EventBus

abstract class DesktopActivity : AppCompatActivity() {

    /** The main screen's views; also read as [binding]. */
    var musicPanelStub: ActivityMainBinding? = null

    var binding: ActivityMainBinding?
        get() = musicPanelStub
        set(value) {
            musicPanelStub = value
        }

    var musicPlayer: MusicPanelController? = null

    /** The sliding panel of the desktop while one is set up; the card bar (NavActionRunnable 18) keeps still while it shows. */
    var panelController: com.priroria.desktop.utils.PanelController? = null
    var videoController: VideoController? = null

    /** The head unit's shell channel, which the dock and quick settings send their status lines through. */
    val connectivityHelper: o3.MessageChannel?
        get() = o3.MessageChannel.current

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

    /** Gestures over the main screen, set up a few seconds after the start (MainActivityTask 1). */
    var gestureHandler: GestureHandler? = null

    /** The climate panel's state: the car's temperature and fan callbacks (MainActivityCallback 0, 1) keep it, and its views while they are bound. */
    var climateController: ClimateController? = ClimateController()

    /** The blur backdrop behind the floating bars. */
    val blurView: BlurTarget?
        get() = binding?.blurTarget

    private var stateHelper: ActivityStateHelper? = null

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

        /** Display modes: the two-panel desktop, the three-panel one, two side-by-side apps, one app widget, the map, the account page. */
        const val MODE_DESKTOP = 0
        const val MODE_PIP_START = 1
        const val MODE_PANEL = 2
        const val MODE_WIDGET = 3
        const val MODE_MAP = 4
        const val MODE_ACCOUNT = 5

        /** Registers the current desktop's broadcast receivers. */
        @JvmStatic
        fun registerBroadcastReceiver() {
            App.mainActivity?.registerDriveReceiver()
        }

        /** Applies a value sent to the desktop: a number is kept as the pending value of the current desktop. */
        @JvmStatic
        fun applyValue(value: Any?) {
            val number = value?.toString()?.toIntOrNull() ?: return
            App.mainActivity?.pendingIntValue = number
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // the page is put in afresh from the settings (switchMainContent) and builds its pages afresh (their pager
        // keeps no state): no fragment of the screen before is brought back beside them
        super.onCreate(null)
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
            // the car system sends it: a target of 34 must say so on 33 and later
            ContextCompat.registerReceiver(this, receiver, IntentFilter(StringDecoder.decode(byteArrayOf())), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    fun getMusicPanel(): MusicPanelController? = musicPlayer

    /** Lays the screen out: records its size and, for [fullScreen], hides the system bars. */
    fun initLayout(fullScreen: Boolean) {
        val metrics = resources.displayMetrics
        AppConfig.screenWidth = metrics.widthPixels
        AppConfig.fullScreenHeight = metrics.heightPixels
        if (fullScreen) {
            hideSystemUi()
        }
    }

    /** Gives the music panel the blur backdrop of the main screen. */
    fun initBlur() {
        musicPlayer?.blurTarget = binding?.blurTarget
    }

    /** Follows which activity and app are in front. */
    fun activityStateHelper(): ActivityStateHelper =
        stateHelper ?: ActivityStateHelper().also { stateHelper = it }

    /** The desktop page in the content container, created when there is none. */
    fun musicPanelDesk(): BaseFragment<*> {
        switchMainContent()
        return supportFragmentManager.findFragmentById(R.id.content_container) as BaseFragment<*>
    }

    /** Puts the page of the display mode that the mode setting names into the content container. */
    fun switchMainContent() {
        // the mode values are hidden; the map's is the one its auto-open checks (DesktopMapFragment.targetStyle)
        val mode = when (KvStore.getString(StringDecoder.decode(byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf()) -> MODE_DESKTOP
            StringDecoder.decode(byteArrayOf()) -> MODE_PIP_START
            StringDecoder.decode(byteArrayOf()) -> MODE_PANEL
            StringDecoder.decode(byteArrayOf()) -> MODE_WIDGET
            DesktopMapFragment.targetStyle -> MODE_MAP
            StringDecoder.decode(byteArrayOf()) -> MODE_ACCOUNT
            else -> MODE_DESKTOP
        }
        switchMainContent(mode)
    }

    /** Puts the page of display [mode] into the content container unless it is there already. */
    fun switchMainContent(mode: Int) {
        if (binding == null || supportFragmentManager.isStateSaved) {
            return
        }
        val page: Fragment = when (mode) {
            MODE_PIP_START -> PipStartFragment()
            MODE_PANEL -> DesktopPanelFragment()
            MODE_WIDGET -> DesktopWidgetFragment()
            MODE_MAP -> DesktopMapFragment()
            MODE_ACCOUNT -> AccountFragment()
            else -> DesktopFragment()
        }
        if (supportFragmentManager.findFragmentById(R.id.content_container)?.javaClass != page.javaClass) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, page)
                .commitNow()
        }
    }

    /** Takes the desktop page out of the content container, so that the next [switchMainContent] builds it anew. */
    fun resetContent(allowStateLoss: Boolean) {
        val fragment: Fragment = supportFragmentManager.findFragmentById(R.id.content_container) ?: return
        val transaction = supportFragmentManager.beginTransaction().remove(fragment)
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss()
        } else if (!supportFragmentManager.isStateSaved) {
            transaction.commitNow()
        }
    }

    /** Builds the desktop page anew. */
    fun refreshDesktop() {
        resetContent(false)
        switchMainContent()
    }

    // StartupCheckTask calls these once the car model is checked; what they synced did not survive in the code
    // (key tasks and task groups are read from Room where they are used).
    fun syncKeyTasks() {}

    fun syncTaskGroups() {}

    /** The settings were read again: theme, music panel and desktop page follow them. */
    fun refreshSettings() {
        applyTheme(false)
        onMusicUpdate()
        refreshDesktop()
    }

    /** Leaves the desktop: the task goes to the back, the launcher stays alive. */
    fun closeDesktop() {
        moveTaskToBack(true)
    }

    /** Applies the day or night mode; [recreate] rebuilds the screen with it. */
    fun applyTheme(recreate: Boolean) {
        ThemeHelper.refreshUiMode()
        musicPlayer?.applyColors()
        if (recreate) {
            recreate()
        }
    }

    /** The music panel follows the layout and colours of the desktop. */
    fun onMusicUpdate() {
        musicPlayer?.let {
            it.applyLayoutSize()
            it.applyColors()
        }
    }

    /** Reads the dock bar's items again and shows them. */
    abstract suspend fun loadPages()

    /** Shows the next picture of the wallpaper slideshow. */
    fun loadNextWallpaper() {
        val pager = binding?.viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        if (count > 0) {
            pager.currentItem = (pager.currentItem + 1) % count
        }
    }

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
