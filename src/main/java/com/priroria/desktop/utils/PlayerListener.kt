package com.priroria.desktop.utils

import android.view.TextureView
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.priroria.desktop.StringDecoder
import databinding.PlayerBinding
import kotlin.jvm.internal.Ref

class PlayerListener(
    private val playbackStarted: Ref.BooleanRef,
    private val videoPlayer: VideoPlaybackController,
    private val viewHolder: PlayerBinding
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val playerView = viewHolder.playerView
            val player = videoPlayer
            (playerView.videoSurfaceView as? TextureView)?.let { if (it.surfaceTextureListener !is PipSurfaceListener) it.surfaceTextureListener = PipSurfaceListener(player, it.surfaceTextureListener) }
        }
    }

    override fun onRenderedFirstFrame() {
        videoPlayer.captureFrame()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == 3 && !playbackStarted.element) {
            playbackStarted.element = true
            videoPlayer.seekToTimeOfDay()
            videoPlayer.scheduleRefresh()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        videoPlayer.showStaticImage()
    }
}
