// Video wallpaper of the desktop: the ExoPlayer in the main screen's player view. It saves the playback position
// while the video plays and goes on from it after a pause, and stops or releases the player when the desktop hides.
package com.priroria.desktop.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.tasks.StringFormatter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.ui.activity.MainActivityTask
import databinding.ActivityMainBinding

class VideoController {

    var binding: ActivityMainBinding? = null
    var player: ExoPlayer? = null
    private var videoPath: String? = null

    /** Position (ms) to go on from once the player is ready. */
    var savedProgress = 0
    var playing = false

    /** Set by [pauseVideo]: the next resume prepares the player again. */
    var pendingResume = false

    val handler = Handler(Looper.getMainLooper())

    /** Message 0 resumes the playback (sent by [restart]). */
    val messageHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 0) {
            resume()
            startProgress()
            true
        } else {
            false
        }
    }

    /** Saves the position every [PROGRESS_INTERVAL_MS] while it is scheduled. */
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            saveProgress()
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private val readyListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY && savedProgress > 0) {
                player?.seekTo(savedProgress.toLong())
                savedProgress = 0
            }
        }
    }

    companion object {
        private const val TAG = "VideoController"
        const val PROGRESS_INTERVAL_MS = 5000L

        @JvmStatic
        fun isVideoEnabled(): Boolean = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

        /** Shows the wallpaper again after its settings changed. */
        @JvmStatic
        fun refresh(controller: VideoController) {
            controller.reload()
        }
    }

    fun setup(from: String) {
        binding?.videoView?.apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        play(from)
    }

    /** Shows the wallpaper the settings ask for: prepares and plays the chosen video, or leaves the still wallpaper. */
    fun play(from: String) {
        SettingBackupDefaults.writeLog(TAG, "play from=$from")
        val activity = App.mainActivity as? MainActivity ?: return
        MainActivityTask(activity, 4).run()
    }

    /** A command posted to the wallpaper (TaskDispatcher 6): plays what the settings ask for, tagged with it. */
    fun handleCommand(from: String) = play(from)

    fun reload() {
        release()
        play(TAG)
    }

    fun hideStaticViews() {
        binding?.imageView?.visibility = View.GONE
        binding?.viewPager?.visibility = View.GONE
    }

    fun setVideoPath(path: String?) {
        videoPath = path
        if (path == null) {
            player?.stop()
            player?.clearMediaItems()
            binding?.videoView?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
        }
    }

    /** Called before the player prepares: go on from [savedProgress] once it is ready. */
    fun onPlayerPrepared() {
        player?.removeListener(readyListener)
        player?.addListener(readyListener)
    }

    fun saveProgress() {
        val exo = player ?: return
        KvStore.putString(StringDecoder.decode(byteArrayOf()), exo.currentPosition.toString())
    }

    fun scheduleProgressSave() {
        handler.removeCallbacks(progressRunnable)
        handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS)
    }

    fun startProgress() {
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    fun startPlayback() {
        val exo = player ?: return
        binding?.videoView?.visibility = View.VISIBLE
        exo.play()
        playing = true
        startProgress()
    }

    fun stopPlayback() {
        handler.removeCallbacks(progressRunnable)
        saveProgress()
        player?.pause()
        playing = false
    }

    fun resume() {
        val exo = player ?: return
        exo.play()
        playing = true
    }

    fun pauseVideo() {
        stopPlayback()
        pendingResume = true
    }

    fun resumeVideo() {
        if (pendingResume) {
            restart()
        } else {
            resume()
            startProgress()
        }
    }

    /** Prepares the player again and resumes it from the saved position. */
    fun restart() {
        pendingResume = false
        val exo = player ?: return
        savedProgress = KvStore.getString(StringDecoder.decode(byteArrayOf())).toIntOrNull() ?: 0
        onPlayerPrepared()
        exo.prepare()
        messageHandler.removeMessages(0)
        messageHandler.sendEmptyMessage(0)
    }

    fun clearState() {
        handler.removeCallbacksAndMessages(null)
        messageHandler.removeMessages(0)
        savedProgress = 0
        playing = false
        pendingResume = false
    }

    /** The frame last taken from the playing video by [captureFrame] (the blurred backgrounds are made from it). */
    var frameBitmap: Bitmap? = null

    /** Takes the frame the video view shows now. */
    fun captureFrame() {
        val textureView = binding?.videoView?.videoSurfaceView as? TextureView ?: return
        if (!textureView.isAvailable || textureView.width <= 0 || textureView.height <= 0) return
        frameBitmap = runCatching { textureView.bitmap }.getOrNull() ?: return
    }

    /** The picture file the slideshow shows now. */
    fun currentItemName(): String? {
        val paths = KvStore.getString(if (AppConfig.carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
        if (paths.isEmpty()) return null
        val entries = ArrayList<String>()
        for (part in paths.split(StringDecoder.decode(byteArrayOf()))) StringFormatter.addEntry(part, entries)
        val items = entries.filter { it.isNotEmpty() }
        if (items.isEmpty()) return null
        val pager: ViewPager2? = binding?.viewPager
        return items.getOrNull(Math.floorMod(pager?.currentItem ?: 0, items.size))
    }

    fun release() {
        frameBitmap = null
        handler.removeCallbacksAndMessages(null)
        messageHandler.removeMessages(0)
        binding?.videoView?.player = null
        player?.release()
        player = null
        playing = false
    }
}
