// Floating navigation window shown over other apps (overlay permission): the guidance of the navigation app
// (next road, distance text, speed camera ahead) or, in cruise mode, only the speed-camera warning. Started from the
// desktop (ActivityTask 3) and again with an action when its size setting changes (SettingItemAction 6).
// The window is dragged by touch; a long press (FloatingLongClickListener 0) switches between navigation and cruise.
// Window work runs as NaviFloatingRunnable posts on the main thread.
package com.priroria.desktop.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.view.CameraWarningView
import unnamed.UiUtils
import kotlin.math.abs

class NormalNaviFloatingService : Service() {

    enum class FloatingMode { NAVI, CRUISE }

    /** The guidance of the navigation mode: distance text and road, plus the camera warning. */
    class NaviHandler(val panel: View, val distanceView: TextView, val roadView: TextView, val cameraView: CameraWarningView) {
        /** Shows a new guidance: camera [cameraDistance] m ahead with [limit] km/h of [kind], [distanceText] to the next turn onto [road]. */
        fun start(cameraDistance: Int, limit: Int, kind: Int, distanceText: String, road: String) {
            distanceView.text = distanceText
            roadView.text = road
            update(cameraDistance, limit, kind)
        }

        /** New camera values of the running guidance; all 0 clears the warning. */
        fun update(cameraDistance: Int, limit: Int, kind: Int) {
            cameraView.update(cameraDistance, limit, kind)
        }
    }

    /** The cruise mode: only the speed-camera warning, without a route. */
    class CruiseHandler(val cameraView: CameraWarningView) {
        var running = false
            private set

        fun start(cameraDistance: Int, limit: Int, kind: Int) {
            running = true
            cameraView.update(cameraDistance, limit, kind)
        }

        fun stop() {
            running = false
            cameraView.update(0, 0, 0)
        }
    }

    lateinit var windowManager: WindowManager
    lateinit var container: FrameLayout
    lateinit var layoutParams: WindowManager.LayoutParams

    var mode = FloatingMode.NAVI
    var naviHandler: NaviHandler? = null
    var cruiseHandler: CruiseHandler? = null

    /** Set by a long press; the drag that the same touch would start is ignored until the finger lifts. */
    @JvmField
    var longPressed = false

    var attached = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private val touchSlop by lazy { ViewConfiguration.get(this).scaledTouchSlop }

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
        val padding = UiUtils.dpToPx(PADDING_DP).toInt()
        val distanceView = TextView(this)
        val roadView = TextView(this)
        UiUtils.setTextViewColor(distanceView)
        UiUtils.setTextViewColor(roadView)
        val naviPanel = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(distanceView)
            addView(roadView)
        }
        val naviCamera = CameraWarningView(this)
        val cruiseCamera = CameraWarningView(this)
        val cameraSize = UiUtils.dpToPx(CAMERA_DP).toInt()
        naviPanel.addView(naviCamera, LinearLayout.LayoutParams(cameraSize * 3, cameraSize))
        container = FrameLayout(this).apply {
            setPadding(padding, padding, padding, padding)
            addView(naviPanel)
            addView(cruiseCamera, FrameLayout.LayoutParams(cameraSize * 3, cameraSize))
            setOnLongClickListener(FloatingLongClickListener(this@NormalNaviFloatingService, 0))
            setOnTouchListener { _, event -> onDrag(event) }
        }
        naviHandler = NaviHandler(naviPanel, distanceView, roadView, naviCamera)
        cruiseHandler = CruiseHandler(cruiseCamera)
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.START or Gravity.TOP
            x = KvStore.getInt(KEY_X, 0)
            y = KvStore.getInt(KEY_Y, 0)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == null) {
            // a fresh start: empty guidance
            handler.post(NaviFloatingRunnable(this, 4))
        }
        // show the window, or lay it out again after a setting of it changed (started with an action)
        handler.post(NaviFloatingRunnable(this, 1))
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        NaviFloatingRunnable(this, 3).run()
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** Shows the views of the current mode. */
    fun refreshState() {
        val navi = mode == FloatingMode.NAVI
        naviHandler?.panel?.visibility = if (navi) View.VISIBLE else View.GONE
        cruiseHandler?.cameraView?.visibility = if (navi) View.GONE else View.VISIBLE
    }

    /** Adds the window once; without the overlay permission the service stops. */
    fun attachView() {
        if (attached) return
        try {
            windowManager.addView(container, layoutParams)
            attached = true
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog(TAG, "navigation window refused: $e")
            handler.post(NaviFloatingRunnable(this, 2))
            stopSelf()
        }
    }

    fun removeView() {
        if (!attached) return
        attached = false
        try {
            windowManager.removeViewImmediate(container)
        } catch (e: IllegalArgumentException) {
            // already detached from the window manager
        }
    }

    /** Switches between navigation and cruise; the display of the new mode starts empty. */
    fun toggleDisplay() {
        mode = if (mode == FloatingMode.NAVI) FloatingMode.CRUISE else FloatingMode.NAVI
        handler.post(NaviFloatingRunnable(this, 0))
    }

    private fun onDrag(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                longPressed = false
                downRawX = event.rawX
                downRawY = event.rawY
                downX = layoutParams.x
                downY = layoutParams.y
            }
            MotionEvent.ACTION_MOVE -> if (!longPressed && attached) {
                layoutParams.x = downX + (event.rawX - downRawX).toInt()
                layoutParams.y = downY + (event.rawY - downRawY).toInt()
                // the window follows the finger, so the container would take a slow drag for a long press
                if (abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop) container.cancelLongPress()
                handler.post(NaviFloatingRunnable(this, 5))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                longPressed = false
                KvStore.putInt(layoutParams.x, KEY_X)
                KvStore.putInt(layoutParams.y, KEY_Y)
            }
        }
        // the long-click detection of the container still sees the touch
        return false
    }

    companion object {
        const val TAG = "NormalNaviFloating"
        const val KEY_X = "navi_floating_x"
        const val KEY_Y = "navi_floating_y"
        private const val PADDING_DP = 8
        private const val CAMERA_DP = 40

        @JvmStatic
        var instance: NormalNaviFloatingService? = null
            private set
    }
}
