package com.priroria.desktop.utils

import android.content.Context
import android.graphics.PixelFormat
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.listeners.TargetTouchListener
import databinding.PlayerBinding
import com.priroria.desktop.App
import com.xlsyn.light.LightHandler
import widget.ContentView

/**
 * The traffic-light countdown: a small floating window over other apps and the worker that feeds it. While
 * active, it asks the traffic-light library (started by [TrafficLightInitTask]) every [QUERY_INTERVAL_MS] for
 * the light ahead and passes GPS fixes on to it. A new start bumps [currentGeneration] and each query has its
 * own [currentRequestId], so late answers of an earlier run are dropped.
 */
class CoreHolder {

    companion object {
        const val QUERY_INTERVAL_MS = 1000L
        const val IMEI_KEY = "K_TRAFFIC_LIGHT_IMEI"
        const val CONTENT_SCALE_KEY = "K_TRAFFIC_LIGHT_SCALE"

        @JvmField
        val companion: Companion = this

        @JvmField
        val instance: CoreHolder = CoreHolder()

        @JvmField
        val manager: CoreManager = CoreManager()

        fun get(): CoreHolder = instance

        @JvmStatic
        fun getInstance(): CoreHolder = instance

        /** The traffic-light library. */
        @JvmStatic
        val trafficLightController: LightHandler
            get() = LightHandler.getInstance()

        /** Device id saved by an earlier run, "0" when there is none. */
        @JvmStatic
        fun readSavedImei(): String = KvStore.getString(IMEI_KEY).toLongOrNull()?.toString() ?: "0"

        /** Window scale set in the settings (stored in tenths, 10 = 1.0). */
        @JvmStatic
        fun currentContentScale(): Float = (KvStore.getString(CONTENT_SCALE_KEY).toIntOrNull() ?: 10) / 10f

        /** The library is up: show the window and start the query loop of this [generation]. */
        fun startGpsListening(holder: CoreHolder, generation: Long) {
            if (!holder.isActive || generation != holder.currentGeneration) return
            KvStore.putString(IMEI_KEY, holder.imei.toString())
            holder.show()
            holder.refresh()
        }

        /** A query failed: try again a little later unless a newer query or run replaced it. */
        @JvmStatic
        fun onQueryFailed(holder: CoreHolder, requestId: Long) {
            holder.mainHandler.post {
                if (holder.isActive && requestId == holder.currentRequestId) holder.scheduleNextQuery()
            }
        }
    }

    /** The on/off side of the same holder, under the name the broadcast handlers use. */
    class CoreManager {
        companion object {
            @JvmStatic
            fun getInstance(): CoreManager = manager
        }

        fun startService() = instance.start()

        fun stopService() = instance.stop()

        fun resetPlayback() = instance.prepare()

        fun switchSource() = instance.refresh()
    }

    object AppHolder {
        @JvmStatic
        fun get(): CoreHolder = instance
    }

    @JvmField
    var isActive = false

    var isCollapsed = false

    @JvmField
    var showing = false

    @JvmField
    var currentGeneration = 0L

    @JvmField
    var currentRequestId = 0L

    var imei = 0L

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val handler = mainHandler

    private var workerThread: HandlerThread? = null

    var workerHandler: Handler? = null
        private set

    var locationManager: LocationManager? = null

    val locationListener = GpsLocationListener(this)

    @JvmField
    var binding: PlayerBinding? = null

    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    @JvmField
    var rootView: View? = null

    /** The content of the shown window, scaled by the content-scale setting; null while hidden. */
    @JvmField
    var contentView: ContentView? = null

    val windowManager: WindowManager
        get() = App.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun setActive(active: Boolean) {
        isActive = active
    }

    /** Makes sure the worker thread runs. */
    fun prepare() {
        if (workerThread == null) {
            val thread = HandlerThread("traffic-light").also { it.start() }
            workerThread = thread
            workerHandler = Handler(thread.looper)
        }
    }

    /** Starts a new run: the library is initialised on the worker, then GPS and the query loop follow. */
    fun start() {
        prepare()
        isActive = true
        currentGeneration++
        TrafficLightInitTask(this, currentGeneration).run()
    }

    fun restart() {
        stop()
        start()
    }

    fun stop() {
        stopTrafficLight()
        releaseResources()
    }

    fun clear() = stop()

    /** Asks the library for the light ahead (on the worker), dropping any query still pending. */
    fun refresh() {
        if (!isActive) return
        currentRequestId++
        workerHandler?.post(LightQueryTask(this, currentRequestId, 0))
    }

    fun scheduleNextQuery() {
        mainHandler.postDelayed({ refresh() }, QUERY_INTERVAL_MS)
    }

    /** An answer for [requestId] came in: show it and ask again after the interval. */
    fun onQueryResult(requestId: Long) {
        if (!isActive || requestId != currentRequestId) return
        rootView?.visibility = View.VISIBLE
        scheduleNextQuery()
    }

    /** Stops the run: no more queries, no more GPS. */
    fun stopTrafficLight() {
        isActive = false
        currentGeneration++
        currentRequestId++
        mainHandler.removeCallbacksAndMessages(null)
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: SecurityException) {
            // no location permission: nothing was registered
        }
        locationManager = null
    }

    /** Closes the window and ends the worker thread. */
    fun releaseResources() {
        hide()
        workerThread?.quitSafely()
        workerThread = null
        workerHandler = null
    }

    /** Shows the countdown window at the top left of the screen, collapsed. */
    fun show() {
        if (showing) return
        val views = PlayerBinding.inflate(LayoutInflater.from(App.getContext()))
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        val root = views.root
        root.scaleX = currentContentScale()
        root.scaleY = currentContentScale()
        try {
            windowManager.addView(root, params)
        } catch (e: RuntimeException) {
            SettingBackupDefaults.writeLog("CoreHolder", "traffic light window refused: " + e.message)
            return
        }
        binding = views
        layoutParams = params
        rootView = root
        contentView = ContentView(root)
        // a touch opens the countdown and drags the window; let go near the left edge, it folds there again
        root.setOnTouchListener(TargetTouchListener(this, 0))
        showing = true
        isCollapsed = true
    }

    fun hide() {
        val root = rootView
        if (showing && root != null) {
            try {
                windowManager.removeViewImmediate(root)
            } catch (e: IllegalArgumentException) {
                // already detached
            }
        }
        showing = false
        binding = null
        layoutParams = null
        rootView = null
        contentView = null
    }

    /** Applies a changed size or scale to the shown window. */
    fun updateLayout() {
        val root = rootView ?: return
        root.scaleX = currentContentScale()
        root.scaleY = currentContentScale()
        windowManager.updateViewLayout(root, layoutParams)
    }
    /** The countdown window's two faces: [root] the collapsed one, [content] the expanded one. */
    class Panel(val root: View, val content: View)

    /** The faces of the shown window, null while hidden. */
    val panel: Panel?
        get() = binding?.let { Panel(it.collapsedView, it.expandedLayout) }

    /** Where the last touch of a drag of the window was (raw screen pixels; TargetTouchListener). */
    @JvmField
    var lastRawX = 0

    @JvmField
    var lastRawY = 0

    /** Applies the content scale to the shown window; [updateWindow] false leaves the window update to the caller. */
    fun updateLayout(updateWindow: Boolean) {
        val root = rootView ?: return
        root.scaleX = currentContentScale()
        root.scaleY = currentContentScale()
        if (updateWindow) windowManager.updateViewLayout(root, layoutParams)
    }
}
