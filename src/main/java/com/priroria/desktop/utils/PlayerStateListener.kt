package com.priroria.desktop.utils

import android.view.TextureView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.priroria.desktop.StringDecoder
import databinding.PlayerBinding

class PlayerStateListener(
    val host: VideoPlaybackController, val binding: PlayerBinding
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        host.captureFrame()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val playerView = binding.playerView as StyledPlayerView
            val videoSurfaceView =
                playerView.videoSurfaceView as? TextureView
            videoSurfaceView?.let { if (it.surfaceTextureListener !is PipSurfaceListener) it.surfaceTextureListener = PipSurfaceListener(
                host, it.surfaceTextureListener
            ) }
        }
    }
}
