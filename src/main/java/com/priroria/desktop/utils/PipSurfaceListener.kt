package com.priroria.desktop.utils

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * [VideoPlaybackController] 的 TextureView surface 监听器。
 *
 * onSurfaceTextureUpdated → drawFrame()。
 * onSurfaceTextureDestroyed → 回收 lastFrame bitmap。
 */
class PipSurfaceListener(val controller: VideoPlaybackController) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(s: SurfaceTexture, w: Int, h: Int) {
    }

    override fun onSurfaceTextureSizeChanged(s: SurfaceTexture, w: Int, h: Int) {
    }

    override fun onSurfaceTextureDestroyed(s: SurfaceTexture): Boolean {
        // 回收尚未回收的 lastFrame bitmap
        controller.frameBitmap?.let { if (!it.isRecycled) it.recycle() }
        controller.frameBitmap = null
        return false
    }

    override fun onSurfaceTextureUpdated(s: SurfaceTexture) {
        controller.captureFrame()
    }
}
