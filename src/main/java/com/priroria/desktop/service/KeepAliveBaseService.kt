package com.priroria.desktop.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Outline
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.priroria.desktop.R
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults

/**
 * The keep-alive foreground service's base: its notification, the small overlay that holds the screen in
 * landscape (dragged by [DragTouchListener] kind 1, position kept in the settings store) and the AVM camera
 * window whose corners [FloatWindowOutlineTask] rounds.
 */
open class KeepAliveBaseService : Service() {

    var mainHandler: Handler = Handler(Looper.getMainLooper())
        private set

    @JvmField
    var windowManager: WindowManager? = null

    /** The landscape-holding overlay and its window parameters. */
    @JvmField
    var keepAliveView: View? = null

    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    @JvmField
    var touchStartX: Int = 0

    @JvmField
    var touchStartY: Int = 0

    /** The AVM camera's floating window, when one is shown. */
    @JvmField
    var cameraFloatView: View? = null

    private var notification: Notification? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WindowManager::class.java)
        STATE = STATE_RUNNING
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        removeOverlay(keepAliveView)
        keepAliveView = null
        resetState()
        STATE = STATE_STOPPED
        super.onDestroy()
    }

    fun setMainHandler(handler: Handler) {
        mainHandler = handler
    }

    /** Registers the service's notification channel and builds the notification it runs under. */
    fun initNotification() {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon)
            .setOngoing(true)
            .build()
    }

    /** Runs the service in the foreground under notification [id]. */
    fun showKeepAliveNotice(id: Int) {
        val shown = notification ?: return
        startForeground(id, shown)
    }

    /** Adds the draggable overlay whose window asks for landscape, so the screen stays in landscape. */
    fun forceLandscape() {
        if (keepAliveView != null) return
        val params = WindowManager.LayoutParams(
            OVERLAY_SIZE,
            OVERLAY_SIZE,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.START or Gravity.TOP
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        params.x = KvStore.getInt(KEY_X, 0)
        params.y = KvStore.getInt(KEY_Y, 0)
        val view = View(this)
        view.setOnTouchListener(DragTouchListener(this, 1))
        try {
            windowManager?.addView(view, params)
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog(TAG, "forceLandscape: overlay refused $e")
            return
        }
        keepAliveView = view
        layoutParams = params
    }

    /** Keeps the overlay's position; [save] false only forgets it. */
    fun savePosition(save: Boolean) {
        val params = layoutParams ?: return
        if (save) {
            KvStore.putInt(params.x, KEY_X)
            KvStore.putInt(params.y, KEY_Y)
        } else {
            KvStore.removeKeys(KEY_X, KEY_Y)
        }
    }

    /** Closes the camera window and forgets the drag in progress. */
    fun resetState() {
        removeOverlay(cameraFloatView)
        cameraFloatView = null
        touchStartX = 0
        touchStartY = 0
    }

    private fun removeOverlay(view: View?) {
        if (view == null || !view.isAttachedToWindow) return
        try {
            windowManager?.removeViewImmediate(view)
        } catch (e: IllegalArgumentException) {
            // already detached from the window manager
        }
    }

    /** Rounds the camera window's corners. */
    class CameraOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, view.resources.displayMetrics.density * CORNER_DP)
        }
    }

    companion object {
        const val TAG = "KeepAliveService"
        const val CHANNEL_ID = "keep_alive"
        const val STATE_STOPPED = 0
        const val STATE_RUNNING = 1
        private const val OVERLAY_SIZE = 1
        private const val CORNER_DP = 12f
        private const val KEY_X = "keep_alive_x"
        private const val KEY_Y = "keep_alive_y"

        @JvmField
        var initMarker: Int = 0

        /** Whether the keep-alive service runs ([STATE_RUNNING]) or not. */
        @JvmField
        var STATE: Int = STATE_STOPPED
    }
}
