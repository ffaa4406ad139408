package com.priroria.desktop.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.ui.float_dialog.TaskRunnable
import java.io.File
import java.util.concurrent.atomic.AtomicLong

internal object ImageLoader {
    var cachedBitmap: Bitmap? = null
    val generation = AtomicLong(0)
    /** The generation under the name QuickSettingsDialog uses: bumping it drops loads in flight. */
    val requestCounter: AtomicLong get() = generation
    var pendingResult: Bitmap? = null
    var pendingTarget: ImageView? = null
    var lastKey: String? = null

    fun load(imageView: ImageView, callback: (Bitmap?) -> Unit) = loadInto(imageView, callback)

    fun loadInto(imageView: ImageView, callback: (Bitmap?) -> Unit) {
        val context: Context = imageView.context
        val activity: Activity? = App.Companion.activity
        val desktopActivity =
            activity as? MainActivity
        val videoPlaybackController =
            if (desktopActivity != null) desktopActivity.videoController else null
        val currentRequest: Long = generation.incrementAndGet()
        val previewTrigger: Bitmap? = cachedBitmap
        if (videoPlaybackController == null && previewTrigger != null && !previewTrigger.isRecycled) {
            if (BitmapRecycleTracker.recordBitmapForView(
                    previewTrigger,
                    StringDecoder.decode(byteArrayOf()),
                    imageView
                )
            ) {
                imageView.setImageBitmap(previewTrigger)
            }
            callback.invoke(previewTrigger)
            return
        }
        val isVideoType = KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) || KvStore.isEnabled(
            StringDecoder.decode(byteArrayOf())
        )
        val isCyclePlaying = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        val mediaType = if (isVideoType) StringDecoder.decode(byteArrayOf()) else if (isCyclePlaying) StringDecoder.decode(
            byteArrayOf()
        ) else StringDecoder.decode(byteArrayOf())
        val playbackSource =
            if (isVideoType) VideoPlaybackController.resolveVideoPath() else if (isCyclePlaying) videoPlaybackController?.currentItemName() else VideoPlaybackController.currentKey()
        val localFile: File? = if (playbackSource != null) File(playbackSource) else null
        // An existing file is identified by its path, size and modification time
        val sourceIdentifier: String? = if (localFile != null && localFile.exists()) {
            localFile.absolutePath + ":" + localFile.length() + ":" + localFile.lastModified()
        } else {
            playbackSource ?: ""
        }
        val cacheTags = listOf(
            mediaType,
            sourceIdentifier,
            AppConfig.state.isUiMode.toString(),
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        )
        val cacheKey =
            cacheTags.joinToString(StringDecoder.decode(byteArrayOf()))
        val previousBitmap = cachedBitmap
        if (lastKey == cacheKey && previousBitmap != null && !previousBitmap.isRecycled) {
            if (BitmapRecycleTracker.recordBitmapForView(
                    previousBitmap,
                    StringDecoder.decode(byteArrayOf()),
                    imageView
                )
            ) {
                imageView.setImageBitmap(previousBitmap)
            }
            callback.invoke(previousBitmap)
            return
        }
        var overlaySnapshot: Bitmap? = null
        if (isVideoType && videoPlaybackController != null) {
            if (AppConfig.refreshFrameBeforeCopy) {
                videoPlaybackController.captureFrame()
            }
            val playerView = videoPlaybackController.frameBitmap
            if (playerView != null) {
                try {
                    overlaySnapshot = playerView.copy(
                        playerView.config ?: Bitmap.Config.ARGB_8888, false
                    )
                } catch (_: Throwable) {
                }
            }
        }
        pendingTarget = imageView
        Thread(
            ThumbnailTask(
                isVideoType,
                overlaySnapshot,
                videoPlaybackController,
                isCyclePlaying,
                context,
                imageView,
                currentRequest,
                cacheKey,
                callback
            )
        ).start()
    }

    @JvmStatic
    fun applyBitmap(imageView: ImageView, bitmap: Bitmap?) {
        if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
            imageView.post(TaskRunnable(imageView, 13, bitmap))
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.imageMatrix = Matrix()
        }
    }
}
