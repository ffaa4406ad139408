package com.priroria.desktop.ui.pip

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.os.Build
import android.os.SystemClock
import android.view.Display
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.priroria.desktop.utils.SettingBackupDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import o3.MessageChannel

/**
 * A picture-in-picture window: a virtual display drawn into [textureView] inside [pipLayout], onto which the
 * app [component] ("package/activity") is started through the local shell channel ([AdbCommandCoroutine], or
 * [MoveStackCoroutine] that starts it and moves its stack where `am start --display` is missing).
 * [currentGeneration] counts the launches; a launch that a newer one or [release] overtook stops.
 */
class PipWindow(
    val textureView: TextureView,
    val pipLayout: FrameLayout,
    @JvmField val displayName: String
) : TextureView.SurfaceTextureListener {

    var component: String? = null
    var autoResume: Boolean = false
    var job: Job? = null
    var width: Int = 0
    var height: Int = 0
    var dpi: Int = 0
    var createdAtMs: Long = 0L

    @JvmField
    @Volatile
    var currentGeneration: Long = 0L

    val title: String
        get() = displayName

    val displayId: Int
        get() = virtualDisplay?.display?.displayId ?: Display.INVALID_DISPLAY

    private var virtualDisplay: VirtualDisplay? = null
    private var surface: Surface? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        textureView.surfaceTextureListener = this
        if (textureView.isAvailable) textureView.surfaceTexture?.let { createDisplay(it, textureView.width, textureView.height) }
    }

    fun show() {
        pipLayout.visibility = View.VISIBLE
        textureView.visibility = View.VISIBLE
        if (displayId != Display.INVALID_DISPLAY && job?.isActive != true) launch()
    }

    fun hide() {
        currentGeneration++
        job?.cancel()
        textureView.visibility = View.INVISIBLE
    }

    /** Starts [component] on the display again. */
    fun restart() {
        textureView.visibility = View.VISIBLE
        launch()
    }

    fun resize(width: Int, height: Int, dpi: Int) {
        if (width <= 0 || height <= 0) return
        this.width = width
        this.height = height
        this.dpi = dpi
        textureView.surfaceTexture?.setDefaultBufferSize(width, height)
        virtualDisplay?.resize(width, height, dpi)
    }

    /** Runs [command] through the shell channel. */
    fun sendCommand(command: String) {
        if (command.isBlank()) return
        scope.launch {
            MessageChannel.ensureConnected()
            MessageChannel.instance.execute(0, command)
        }
    }

    fun release() {
        currentGeneration++
        job?.cancel()
        job = null
        scope.cancel()
        virtualDisplay?.release()
        virtualDisplay = null
        surface?.release()
        surface = null
        textureView.surfaceTextureListener = null
    }

    private fun launch() {
        val target = component?.takeIf { it.isNotBlank() } ?: return
        val id = displayId
        if (id == Display.INVALID_DISPLAY) return
        val generation = ++currentGeneration
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        val block = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AdbCommandCoroutine(id, target, generation, this, null)
        } else {
            MoveStackCoroutine(target, generation, this, id, null)
        }) as suspend () -> Unit
        job = scope.launch { block() }
    }

    private fun createDisplay(texture: SurfaceTexture, width: Int, height: Int) {
        if (width <= 0 || height <= 0 || virtualDisplay != null) return
        val context: Context = textureView.context
        this.width = width
        this.height = height
        dpi = context.resources.displayMetrics.densityDpi
        texture.setDefaultBufferSize(width, height)
        val newSurface = Surface(texture)
        val manager = context.getSystemService(DisplayManager::class.java)
        val display = try {
            manager.createVirtualDisplay(
                displayName, width, height, dpi, newSurface,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY
            )
        } catch (e: SecurityException) {
            SettingBackupDefaults.writeLog(TAG, "createVirtualDisplay $displayName refused: $e")
            null
        }
        if (display == null) {
            newSurface.release()
            return
        }
        surface = newSurface
        virtualDisplay = display
        createdAtMs = SystemClock.elapsedRealtime()
        SettingBackupDefaults.writeLog(TAG, "display $displayName id=$displayId ${width}x$height dpi=$dpi")
        if (autoResume) launch()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) =
        createDisplay(surface, width, height)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) =
        resize(width, height, dpi)

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        currentGeneration++
        job?.cancel()
        virtualDisplay?.release()
        virtualDisplay = null
        this.surface?.release()
        this.surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    companion object {
        const val TAG = "PipWindow"

        /** The shell command that starts an activity on a display: display id, then component. */
        @JvmField
        val launchFormat: String = "am start --display %d -n %s"

        private val stackLine = Regex("""^\s*(?:Stack|RootTask) id=(\d+)""")

        /** The id of the stack in `am stack list` output (before Android 12) that holds [component]'s package; -1 when none. */
        @JvmStatic
        fun findStackId(window: PipWindow, stackList: String?, component: String?): Int =
            findIn(stackList, component)

        /** The same over `am stack list` output of Android 12 and later, whose stacks are root tasks. */
        @JvmStatic
        fun findStackIdApi31(window: PipWindow, stackList: String?, component: String?): Int =
            findIn(stackList, component)

        private fun findIn(stackList: String?, component: String?): Int {
            val packageName = component?.substringBefore('/')?.takeIf { it.isNotBlank() } ?: return -1
            var stackId = -1
            for (line in stackList.orEmpty().lineSequence()) {
                val match = stackLine.find(line)
                if (match != null) {
                    stackId = match.groupValues[1].toInt()
                } else if (stackId != -1 && line.contains("$packageName/")) {
                    return stackId
                }
            }
            return -1
        }
    }
}
