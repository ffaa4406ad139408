package com.priroria.desktop.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.music.MusicTracker
import overlay.FloatingViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lyrics of the playing song in a small window over every app. The window is dragged by [DragTouchListener] kind 0
 * (unless locked) and keeps its place; its buttons lock it, reload the lyrics and open a menu
 * ([FloatingLyricsClickListener]) whose entries close the window or move the lyrics by half a second
 * ([LyricsActionClickListener]); a long press on the reload button looks the lyrics up again ([ActionLongClickListener]
 * 1). Locked, a tap hides the buttons ([ViewActionClickListener] 0) and a long press shows them ([FloatingLongClickListener]
 * 2). While it shows, the lyrics follow the playback ([ViewUpdateCallback]).
 */
class DesktopFloatingLyricsService : Service() {

    lateinit var windowManager: WindowManager
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var views: FloatingViewHolder

    /** The window's root view, as added to [windowManager]. */
    lateinit var overlayView: View

    /** Drag state: the last pointer position (moved by the drag) and where the press began. */
    var dragStartX = 0
    var dragStartY = 0
    var downRawX = 0f
    var downRawY = 0f
    var touchSlop = 0

    private val handler = Handler(Looper.getMainLooper())
    private var progressCallback: ViewUpdateCallback? = null

    /** Hides the drop-down menu again. */
    lateinit var hideTask: Runnable

    /** After a press each button is shown in full for a while, then these fade it back. */
    val tipLock = Runnable { fadeButton(views.lockButton) }
    val tipLyrics = Runnable { fadeButton(views.reloadButton) }
    val tipMenu = Runnable { fadeButton(views.menuButton) }
    val secondTipRunnable: Runnable get() = tipLyrics

    private val ticker = object : Runnable {
        override fun run() {
            progressCallback?.invoke(MusicTracker.instance.getSnapshot())
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WindowManager::class.java)
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        views = FloatingViewHolder.inflate(LayoutInflater.from(this))
        overlayView = views.root
        hideTask = DelayedResetTask(views.menuPanel, 1)

        views.rootLayout.setOnTouchListener(DragTouchListener(this, 0))
        // a locked window lets its touches through (DragTouchListener 0): a tap hides the buttons, a long press shows them
        views.rootLayout.setOnClickListener(ViewActionClickListener(views, 0))
        views.rootLayout.setOnLongClickListener(FloatingLongClickListener(views, 2))
        views.reloadButton.setOnLongClickListener(ActionLongClickListener(this, 1, views))
        views.lockButton.setOnClickListener(FloatingLyricsClickListener(this, views, 0))
        // the lock shows the stored switch as its click draws it (on green, off red)
        views.lockButton.setImageResource(
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) R.drawable.icon_flamp_green else R.drawable.icon_flamp_red
        )
        views.reloadButton.setOnClickListener(FloatingLyricsClickListener(this, views, 1))
        views.menuButton.setOnClickListener(FloatingLyricsClickListener(this, views, 2))
        views.closeButton.setOnClickListener(LyricsActionClickListener(this, 0))
        views.earlierButton.setOnClickListener(LyricsActionClickListener(this, 1))
        views.laterButton.setOnClickListener(LyricsActionClickListener(this, 2))
        for (button in listOf(views.lockButton, views.reloadButton, views.menuButton)) {
            button.alpha = IDLE_ALPHA
        }

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.TOP
        params.x = KvStore.getInt(KEY_X, 0)
        params.y = KvStore.getInt(KEY_Y, ScreenUtils.getStatusBarHeight())
        layoutParams = params
        try {
            windowManager.addView(overlayView, params)
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog(TAG, "floating lyrics window refused: $e")
            stopSelf()
            return
        }
        progressCallback = ViewUpdateCallback(this)
        refreshLyrics()
        handler.post(ticker)
        EventBus.getDefault().register(this)
    }

    /** The song's lyrics as MusicTracker publishes them (type 6): loaded when they arrive. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) {
        if (event.data.type == 6) refreshLyrics()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        progressCallback = null
        if (::overlayView.isInitialized && overlayView.isAttachedToWindow) {
            try {
                windowManager.removeViewImmediate(overlayView)
            } catch (e: IllegalArgumentException) {
                // already detached from the window manager
            }
        }
        super.onDestroy()
    }

    /** Shows the current song's lyrics at the current position. */
    fun refreshLyrics() {
        val tracker = MusicTracker.instance
        views.lyricsView.loadLrc(tracker.lyricsText)
        views.lyricsView.setLabel(tracker.lyricsLabel)
        views.lyricsView.updateTime(tracker.getSnapshot().lyricsPositionMs)
    }

    /** Keeps the window on the screen and remembers where it stands. */
    fun updateLayout() {
        val maxX = (ScreenUtils.getScreenWidth() - overlayView.width).coerceAtLeast(0)
        val maxY = (ScreenUtils.getScreenHeight() - overlayView.height).coerceAtLeast(0)
        layoutParams.x = layoutParams.x.coerceIn(0, maxX)
        layoutParams.y = layoutParams.y.coerceIn(0, maxY)
        KvStore.putInt(layoutParams.x, KEY_X)
        KvStore.putInt(layoutParams.y, KEY_Y)
    }

    /** Closes the floating lyrics (the menu's close entry). */
    fun hidePanel() {
        views.menuPanel.removeCallbacks(hideTask)
        views.menuPanel.visibility = View.GONE
        stopSelf()
    }

    private fun fadeButton(view: View) {
        view.animate().alpha(IDLE_ALPHA).setDuration(300L).start()
    }

    companion object {
        const val TAG = "FloatingLyrics"
        const val initMarker = 0
        private const val TICK_MS = 200L
        private const val IDLE_ALPHA = 0.5f
        private const val KEY_X = "floating_lyrics_x"
        private const val KEY_Y = "floating_lyrics_y"

        /** Shows [view] in full and fades it back with [fade] after [delayMs]. */
        @JvmStatic
        fun value(view: View, fade: Runnable, delayMs: Long) {
            view.animate().cancel()
            view.alpha = 1f
            restartDelayed(view, fade, delayMs)
        }

        /** Runs [task] [delayMs] from now on [view], dropping a run of it still waiting. */
        @JvmStatic
        fun restartDelayed(view: View, task: Runnable, delayMs: Long) {
            view.removeCallbacks(task)
            view.postDelayed(task, delayMs)
        }
    }
}
