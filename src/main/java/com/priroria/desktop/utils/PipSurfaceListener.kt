package com.priroria.desktop.utils

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * [VideoPlaybackController] 的 TextureView surface 监听器。
 *
 * onSurfaceTextureUpdated → drawFrame()。
 * onSurfaceTextureDestroyed → 回收 lastFrame bitmap。The player's own listener ([playerListener]) still gets each call.
 */
class PipSurfaceListener(val controller: VideoPlaybackController, val playerListener: TextureView.SurfaceTextureListener? = null) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(s: SurfaceTexture, w: Int, h: Int) {
        playerListener?.onSurfaceTextureAvailable(s, w, h)
    }

    override fun onSurfaceTextureSizeChanged(s: SurfaceTexture, w: Int, h: Int) {
        playerListener?.onSurfaceTextureSizeChanged(s, w, h)
    }

    override fun onSurfaceTextureDestroyed(s: SurfaceTexture): Boolean {
        // 回收尚未回收的 lastFrame bitmap
        controller.frameBitmap?.let { if (!it.isRecycled) it.recycle() }
        controller.frameBitmap = null
        return playerListener?.onSurfaceTextureDestroyed(s) ?: true
    }

    override fun onSurfaceTextureUpdated(s: SurfaceTexture) {
        playerListener?.onSurfaceTextureUpdated(s)
        controller.captureFrame()
    }
}
