package app.dialog.theme

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.LruCache
import android.widget.ImageView
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** A frame sequence: [frameCount] pictures shown [fps] a second, each read by [decode] from its index. */
class FrameAnimation(val id: String, val fps: Int, val frameCount: Int, val decode: (Int) -> Bitmap?)

/**
 * Plays a [FrameAnimation] in [frameView]: DispatchTask 0 shows the frame due at each tick and has
 * [FrameLoadTask] read the frames off the main thread, one at a time, into [frameCache].
 */
class FramePlayer(@JvmField val frameView: ImageView) {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var executor: Executor? = Executors.newSingleThreadExecutor()

    @JvmField
    val frameCache: LruCache<String, Bitmap> = LruCache(8)

    /** Set while a frame is being read. */
    @JvmField
    val isLoading: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    var isRunning: Boolean = false

    @JvmField
    var currentAnimation: FrameAnimation? = null

    @JvmField
    var startTimeNanos: Long = 0L

    /** Whole runs of the animation played so far. */
    @JvmField
    var loopCount: Long = 0L

    /** Told how many runs ended since the last tick. */
    @JvmField
    var onLoop: ((Int) -> Unit)? = null

    private val tick = DispatchTask(this, 0)

    fun frameKey(animation: FrameAnimation, index: Int): String = animation.id + "#" + index

    fun start(animation: FrameAnimation) {
        stop()
        currentAnimation = animation
        startTimeNanos = SystemClock.elapsedRealtimeNanos()
        loopCount = 0L
        isRunning = true
        handler.post(tick)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
        frameCache.evictAll()
    }
}

internal fun ImageView.setBitmap(bitmap: Bitmap) = setImageBitmap(bitmap)

/**
 * Reads frame [index] of [animation] into the player's cache under [key]; [mode] 0 shows it at once
 * (it was due and missing), 1 only preloads it.
 */
class FrameLoadTask(
    private val player: FramePlayer,
    private val animation: FrameAnimation,
    private val index: Int,
    private val key: String,
    private val mode: Int,
) : Runnable {
    override fun run() {
        val bitmap = try {
            animation.decode(index)?.also { player.frameCache.put(key, it) }
        } finally {
            player.isLoading.set(false)
        }
        if (bitmap == null) return
        if (mode == 0) {
            player.handler.post {
                if (player.isRunning && player.currentAnimation?.id == animation.id) player.frameView.setBitmap(bitmap)
            }
        }
    }
}
