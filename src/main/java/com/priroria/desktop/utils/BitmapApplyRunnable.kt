package com.priroria.desktop.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.priroria.desktop.StringDecoder

/**
 * Hands the wallpaper thumbnail that [ThumbnailTask] made (null when it failed) to [imageView] on the main
 * thread, unless a newer request of [ImageLoader] has started since ([generation]) or the view was let go
 * ([ImageLoader.pendingTarget] cleared). The bitmap is kept as the loader's cache under [key].
 */
class BitmapApplyRunnable(
    private val generation: Long,
    private val bitmap: Bitmap?,
    private val key: String,
    private val imageView: ImageView,
    private val callback: (Bitmap?) -> Unit
) : Runnable {
    override fun run() {
        if (generation != ImageLoader.generation.get()) return
        ImageLoader.pendingResult = bitmap
        if (ImageLoader.pendingTarget !== imageView) return
        ImageLoader.pendingTarget = null
        ImageLoader.pendingResult = null
        if (bitmap != null && !bitmap.isRecycled) {
            ImageLoader.cachedBitmap = bitmap
            ImageLoader.lastKey = key
            if (BitmapRecycleTracker.recordBitmapForView(bitmap, StringDecoder.decode(byteArrayOf()), imageView)) {
                imageView.setImageBitmap(bitmap)
            }
        }
        callback.invoke(bitmap)
    }
}
