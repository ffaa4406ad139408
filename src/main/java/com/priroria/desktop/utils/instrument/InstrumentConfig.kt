package com.priroria.desktop.utils.instrument

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import com.priroria.desktop.ui.activity.InstrumentAdbTransparentActivity
import com.priroria.desktop.utils.SettingBackupDefaults
import o3.MessageChannel
import java.lang.ref.WeakReference

/**
 * The window host of the instrument-cluster widgets: [InstrumentAdbTransparentActivity], started through the
 * shell channel on the cluster's display (the first display other than the main one). The host is followed
 * through the activity callbacks; widgets are laid into its container at their x/y and size.
 */
class InstrumentConfig @JvmOverloads constructor(val context: Context, val name: String = "") {

    private var host: WeakReference<InstrumentAdbTransparentActivity>? = null
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    private val hostActivity: InstrumentAdbTransparentActivity?
        get() = host?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** Whether the host shows on the cluster now. */
    fun isHostAvailable(): Boolean = hostActivity != null

    /** Whether widgets can be shown; when the host is not there yet it is started, and its arrival reported. */
    fun isAdbHostReady(): Boolean {
        watchHost()
        if (isHostAvailable()) return true
        startHost()
        return false
    }

    /** Closes the host and stops following it. */
    fun releaseHost() {
        hostActivity?.finish()
        host = null
        callbacks?.let { (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(it) }
        callbacks = null
    }

    /** Puts [view] into the host at ([x], [y]) with the given size, or moves it there when it is in already. */
    fun placeView(view: View, x: Int, y: Int, width: Int, height: Int): Boolean {
        val container = hostActivity?.container ?: return false
        val params = FrameLayout.LayoutParams(width, height)
        params.leftMargin = x
        params.topMargin = y
        if (view.parent === container) {
            view.layoutParams = params
        } else {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            container.addView(view, params)
        }
        return true
    }

    fun removeView(view: View) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
    }

    /** The context to inflate widgets in: the host's, so that they take the cluster display's metrics. */
    fun viewContext(): Context = hostActivity ?: context

    private fun clusterDisplayId(): Int {
        val manager = context.getSystemService(DisplayManager::class.java) ?: return Display.INVALID_DISPLAY
        return manager.displays.firstOrNull { it.displayId != Display.DEFAULT_DISPLAY }?.displayId ?: Display.INVALID_DISPLAY
    }

    private fun startHost() {
        val displayId = clusterDisplayId()
        if (displayId == Display.INVALID_DISPLAY) {
            SettingBackupDefaults.writeLog(TAG, "no instrument display $name")
            return
        }
        val component = context.packageName + "/" + InstrumentAdbTransparentActivity::class.java.name
        Thread {
            MessageChannel.ensureConnected()
            MessageChannel.instance.execute(0, String.format(LAUNCH_FORMAT, displayId, component))
        }.start()
    }

    private fun watchHost() {
        if (callbacks != null) return
        val application = context.applicationContext as? Application ?: return
        val watcher = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is InstrumentAdbTransparentActivity) host = WeakReference(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is InstrumentAdbTransparentActivity) onHostReady?.invoke()
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (host?.get() === activity) host = null
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        }
        application.registerActivityLifecycleCallbacks(watcher)
        callbacks = watcher
    }

    /** Run when the host comes up (the instrument view manager shows its widgets then). */
    var onHostReady: (() -> Unit)? = null

    companion object {
        const val TAG = "InstrumentConfig"
        private const val LAUNCH_FORMAT = "am start --display %d -n %s"
    }
}
