package com.priroria.desktop.utils

import android.graphics.Bitmap

/**
 * Recycles a bitmap that [controller] has replaced, a moment after the swap so that no view still draws it:
 * kind 0 a pending blur bitmap, kind 1 a captured video frame. A bitmap that is back in use is kept.
 */
class BitmapRecycleRunnable(val bitmap: Bitmap, val controller: VideoPlaybackController, val kind: Int) : Runnable {
    override fun run() {
        if (bitmap.isRecycled) return
        val inUse = when (kind) {
            0 -> bitmap === controller.pendingBitmap
            else -> bitmap === controller.frameBitmap
        }
        if (!inUse && bitmap !== controller.blurBitmapCache) bitmap.recycle()
    }
}
