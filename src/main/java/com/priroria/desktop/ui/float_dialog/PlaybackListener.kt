package com.priroria.desktop.ui.float_dialog

import com.google.android.exoplayer2.Player
import com.priroria.desktop.R
import kotlin.jvm.internal.Ref
import unnamed.UiUtils.setImageTintForTheme

class PlaybackListener(
    val seekApplied: Ref.BooleanRef,
    val dialog: FloatVideoDialog
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY && !seekApplied.element) {
            seekApplied.element = true
            dialog.seekToMinute(dialog.startMinute)
            dialog.binding?.clBtnPlay?.isEnabled = true
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val playDialog = dialog
        val binding = playDialog.binding ?: return
        val styledPlayerView = binding.videoView
        // 移除视频播放进度更新任务
        styledPlayerView.removeCallbacks(playDialog.mUpdateProgressAction)
        val resId = if (isPlaying) R.drawable.ic_pause_shape else R.drawable.ic_play_shape
        binding.clBtnPlay.apply {
            setImageResource(resId)
            setImageTintForTheme()
            val des = binding.root.context.getString(if (isPlaying) R.string.pause else R.string.digital_done)
            contentDescription = des
        }
        if (isPlaying) {
            styledPlayerView.post(playDialog.mUpdateProgressAction)
        }
    }
}
