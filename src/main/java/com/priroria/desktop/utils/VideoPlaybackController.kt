package com.priroria.desktop.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.adapter.ImagePagerAdapter
import com.priroria.desktop.data.VideoWallpaperConfig
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.fragment.DesktopActionTask
import com.priroria.desktop.utils.user.UserAccount
import app.tasks.StringFormatter
import databinding.PlayerBinding
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import pagetransformer.BasePageTransformer
import pagetransformer.Transformer0
import pagetransformer.Transformer1
import pagetransformer.Transformer2
import pagetransformer.Transformer3
import pagetransformer.Transformer4
import pagetransformer.Transformer5
import pagetransformer.Transformer6
import pagetransformer.Transformer7
import unnamed.UiUtils

class VideoPlaybackController {

    var player: ExoPlayer? = null

    var binding: PlayerBinding? = null
    var showTimerActive = false
    var showIntervalSeconds = 30

    val tmpMatrix = Matrix()
    val invMatrix = Matrix()
    val rectA = RectF()
    val rectB = RectF()
    val rectC = RectF()


    val showHandler = PageSwitchHandler(this, Looper.getMainLooper())



    val mainHandler = Handler(Looper.getMainLooper())

    val scheduleTask = ActionTask(this, TASK_SCHEDULE)
    val seekTask = ActionTask(this, TASK_SEEK)
    val pageSwitchTask = ActionTask(this, TASK_PAGE_SWITCH)
    val imageShowTask = ActionTask(this, TASK_IMAGE_SHOW)
    val playerShowTask = ActionTask(this, TASK_PLAYER_SHOW)

    var frameBitmap: Bitmap? = null
    var pendingBitmap: Bitmap? = null
    var lastSlideView: ImageView? = null
    var blurBitmapCache: Bitmap? = null
    var firstFrameListener: PlayerStateListener? = null
    var playerListener: PlayerListener? = null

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

    /** Sets the player view up and shows the wallpaper the settings ask for. */
    fun setup(from: String) {
        binding?.videoView?.apply {
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        play(from)
    }

    /** Shows the wallpaper the settings ask for: the chosen video, the slideshow or the still picture. */
    fun play(from: String) = applySource(from)

    /** A command posted to the wallpaper (TaskDispatcher 6): shows what the settings ask for, tagged with it. */
    fun handleCommand(from: String) = play(from)

    fun reload() {
        release()
        resetSource(this)
    }

    fun hideStaticViews() {
        binding?.imageView?.visibility = View.GONE
        binding?.viewPager?.visibility = View.GONE
    }

    /** Puts the video at [path] in the player, ready for [startPlayback]; null takes the video away. */
    fun setVideoPath(path: String?) {
        if (path == null) {
            player?.stop()
            player?.clearMediaItems()
            binding?.videoView?.visibility = View.GONE
            binding?.imageView?.visibility = View.VISIBLE
            return
        }
        val exo = player ?: ExoPlayer.Builder(App.context).build().also { player = it }
        (binding?.playerView as? StyledPlayerView)?.player = exo
        exo.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        updateVolume()
        exo.prepare()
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

    fun release() {
        frameBitmap = null
        handler.removeCallbacksAndMessages(null)
        messageHandler.removeMessages(0)
        binding?.videoView?.player = null
        player?.release()
        player = null
        playing = false
    }

    fun scheduleRefresh() {
        mainHandler.removeCallbacks(scheduleTask)
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        // 对齐到下一个 15 分钟整点
        val now = Calendar.getInstance()
        val block = 15 * 60 * 1000L
        val minutesPart = (now.get(Calendar.MINUTE) % 15) * 60 * 1000L
        val secondsPart = now.get(Calendar.SECOND) * 1000L
        val millis = now.get(Calendar.MILLISECOND)
        mainHandler.postDelayed(scheduleTask, block - (minutesPart + secondsPart + millis))
    }

    fun scheduleLoop() {
        showHandler.removeMessages(TASK_SCHEDULE)
        showHandler.sendEmptyMessageDelayed(TASK_SCHEDULE, showIntervalSeconds * 1000L)
    }

    fun showStaticImage() {
        val isUiMode = AppConfig.carInfo.isUiMode
        val path = KvStore.getString(if (isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
        val b = binding ?: return
        val imageView = b.imageView as ImageView
        imageView.visibility = View.VISIBLE
        val pager = b.pager as ViewPager2
        pager.visibility = View.GONE

        if (isUiMode) {
            if (TextUtils.isEmpty(path)) imageView.setImageResource(R.drawable.empty_music) else {
                val context = App.context
                val glReq = Glide.with(context).load(path)
                glReq.listener(DrawableRequestListener()).dontAnimate().into(imageView)
            }
        } else {
            if (TextUtils.isEmpty(path)) imageView.setImageResource(R.drawable.img_1) else {
                val context = App.context
                val glReq = Glide.with(context).load(path)
                glReq.listener(DrawableRequestListener()).dontAnimate().into(imageView)
            }
        }

        pager.removeCallbacks(pageSwitchTask)
        (b.playerView as StyledPlayerView).removeCallbacks(playerShowTask)
        imageView.removeCallbacks(imageShowTask)
        imageView.postDelayed(imageShowTask, 1000L)
        imageView.post(DesktopActionTask(12))
    }

    fun startVideo() {
        val b = binding ?: return
        findVideoTextureView()?.removeCallbacks(seekTask)
        val file = ResourceRepository.currentWallpaperFile()
        if (file == null) {
            restoreDefaults(); return
        }
        val imageView = b.imageView as ImageView
        imageView.visibility = View.GONE
        val pager = b.pager as ViewPager2
        pager.visibility = View.GONE
        val playerView = b.playerView as StyledPlayerView
        playerView.visibility = View.VISIBLE
        playerView.setKeepContentOnPlayerReset(true)
        playerView.useController = false
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        if (player == null) {
            player = ExoPlayer.Builder(App.context).build()
        }
        val exo = player ?: return
        playerView.player = exo
        playerListener?.let { exo.removeListener(it) }
        playerListener = PlayerListener(Ref.BooleanRef(), this, b)
        exo.addListener(playerListener!!)
        exo.setSeekParameters(SeekParameters.EXACT)
        exo.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)), false)
        exo.repeatMode = Player.REPEAT_MODE_OFF
        exo.volume = 0f
        exo.playWhenReady = false
        exo.prepare()
        showHandler.removeMessages(TASK_SCHEDULE)
        showTimerActive = false
    }

    fun updateVolume() {
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            player?.volume = 0f
        } else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            player?.volume = 1f
        } else {
            player?.volume = 0f
        }
    }

    fun applySource(from: String?) {
        if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
            stopVideo(); return
        }
        val isStatic = from == StringDecoder.decode(byteArrayOf())
        if (isStatic) {
            showHandler.postDelayed(ActionTask(this, TASK_APPLY_SOURCE), 3000)
        }
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            startVideo(); return
        }
        clearPending()
        val b = binding ?: return
        hideNavAndTopViews()
        val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        val imageTask = imageShowTask
        val playerTask = playerShowTask
        val pageTask = pageSwitchTask
        val imageView = b.imageView as ImageView
        val playerView = b.playerView as StyledPlayerView
        val pager = b.pager as ViewPager2
        if (enabled) {
            imageView.visibility = View.GONE
            pager.visibility = View.GONE
            playerView.visibility = View.VISIBLE
            val type = KvStore.getString(if (AppConfig.carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
            val current: List<VideoWallpaperConfig>? = runCatching { Gson().fromJson<List<VideoWallpaperConfig>?>(type, TypeToken.getParameterized(List::class.java, VideoWallpaperConfig::class.java).type) }.getOrNull()
            val path = current?.firstOrNull { it.nowPlay == 1 }?.path
            if (path != null && File(path).exists()) {
                try {
                    pager.removeCallbacks(pageTask)
                    imageView.removeCallbacks(imageTask)
                    if (player == null) {
                        player = ExoPlayer.Builder(App.context).build()
                        val params = DefaultTrackSelector.ParametersBuilder().setMaxVideoSizeSd().build()
                        player?.trackSelectionParameters = params
                    }
                    playerView.player = player
                    playerView.useController = false
                    playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    player?.setMediaItem(MediaItem.fromUri(Uri.parse(path)), false)
                    player?.repeatMode = Player.REPEAT_MODE_ALL
                    updateVolume()
                    player?.seekTo(0)
                    player?.prepare()
                    player?.playWhenReady = true
                    player?.addListener(PlayerStateListener(this, b))
                    val time = KvStore.getString(StringDecoder.decode(byteArrayOf())).toInt()
                    if (time > 0) {
                        showIntervalSeconds = KvStore.getString(StringDecoder.decode(byteArrayOf())).toInt()
                        showHandler.removeCallbacksAndMessages(null)
                        scheduleLoop()
                        showTimerActive = true
                    } else {
                        showHandler.removeCallbacksAndMessages(null)
                        showTimerActive = false
                    }
                    playerView.removeCallbacks(playerTask)
                    playerView.postDelayed(playerTask, 1000L)
                } catch (e: Exception) {
                    // 播放器初始化失败时忽略
                }
            } else {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                resetSource(this)
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.toast_local_video_not_found))
            }
        } else {
            playerView.visibility = View.GONE
            player?.release()
            player = null
            releaseFrame()
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                showSlideshow()
            } else {
                showStaticImage()
            }
        }
    }

    /** Shows the slideshow of the picture files the settings list, in order or shuffled, on a timer when one is set. */
    fun showSlideshow() {
        val b = binding ?: return
        val imageTask = imageShowTask
        val playerTask = playerShowTask
        val pageTask = pageSwitchTask
        val imageView = b.imageView as ImageView
        val playerView = b.playerView as StyledPlayerView
        val pager = b.pager as ViewPager2
        imageView.visibility = View.GONE
        pager.visibility = View.VISIBLE
        val isUi = AppConfig.carInfo.isUiMode
        val type = KvStore.getString(if (isUi) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
        val emptyTip = UiUtils.getLocalizedString(if (isUi) R.string.ui_no_more_wallpapers else R.string.no_more_wallpapers)
        if (type.isEmpty()) { showStaticImage(); UiUtils.runOnAppThread(emptyTip); return }
        val parts = type.split(StringDecoder.decode(byteArrayOf()))
        val entries = ArrayList<String>(parts.size)
        for (part in parts) StringFormatter.addEntry(part, entries)
        val items = entries.filter { it.isNotEmpty() }
        if (items.isEmpty()) {
            showStaticImage(); UiUtils.runOnAppThread(emptyTip)
            KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())); return
        }
        val randomItems = ArrayList(items)
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) randomItems.shuffle()
        pager.adapter = ImagePagerAdapter(randomItems)
        val count = randomItems.size
        pager.registerOnPageChangeCallback(PagerPageChangeListener(this))
        pager.setCurrentItem(50000 - 50000 % count, false)
        pager.setPageTransformer(createPageTransformer(KvStore.getString(StringDecoder.decode(byteArrayOf()))))
        if (StringFormatter.decodeInt(byteArrayOf()) > 0) {
            showIntervalSeconds = StringFormatter.decodeInt(byteArrayOf())
            showHandler.removeCallbacksAndMessages(null)
            scheduleLoop()
            showTimerActive = true
        } else {
            showHandler.removeCallbacksAndMessages(null)
            showTimerActive = false
        }
        imageView.removeCallbacks(imageTask)
        playerView.removeCallbacks(playerTask)
        pager.removeCallbacks(pageTask)
        pager.postDelayed(pageTask, 1500L)
        pager.post(DesktopActionTask(12))
    }

    fun applySlide(from: String): Boolean {
        val b = binding ?: return false
        val viewPager = b.pager as ViewPager2
        val slideImageView = findPageImageView(viewPager, viewPager.currentItem)
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "showSlideFix $from slideImageView=$slideImageView")

        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (slideImageView?.drawable != null) {
                lastSlideView = slideImageView
                val navView = CarAccessibilityService.instance?.floatNavBarBaseView?.binding?.root as? ImageView
                fixOverlapSlide(navView, "showSlideFix" + from)

                val topView = CarAccessibilityService.instance?.floatTopBarAccessibilityView?.binding?.root as? ImageView
                fixOverlapTop(topView, "showSlideFix" + from)
                return true
            }
        }
        return false
    }

    /** Holds the video on the frame now shown (the time-of-day wallpaper is a still between realignments). */
    fun stopPlayback() {
        handler.removeCallbacks(progressRunnable)
        saveProgress()
        player?.pause()
        playing = false
    }

    /** Stops following the video surface once its frame is kept as the snapshot. */
    fun releaseSurface() {
        findVideoTextureView()?.surfaceTextureListener = null
    }

    fun clearPending() {
        mainHandler.removeCallbacks(scheduleTask)
        findVideoTextureView()?.removeCallbacks(seekTask)
        playerListener?.let { player?.removeListener(it) }
        playerListener = null
        val old = pendingBitmap
        pendingBitmap = null
        binding?.apply {
            blurImageView.setImageDrawable(null)
            blurImageView.visibility = View.GONE
            (blurTarget as BlurTarget).postInvalidateOnAnimation()
        }
        if (old != null && !old.isRecycled) mainHandler.postDelayed(BitmapRecycleRunnable(old, this, 0), 1000L)
    }

    fun findVideoTextureView(): TextureView? {
        val videoSurface = (binding?.playerView as StyledPlayerView?)?.videoSurfaceView
        return if (videoSurface is TextureView) {
            videoSurface
        } else {
            null
        }
    }

    fun seekToTimeOfDay() {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        val exo = player ?: return
        val total = exo.duration.takeIf { it > 0L } ?: 60_000L
        // 按一天中的 15 分钟时段（共 96 段）映射视频进度
        val now = Calendar.getInstance()
        val slot96 = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / 15
        val seekMs = (slot96 / 96.0 * total).toLong().coerceIn(0, (total - 1).coerceAtLeast(0L))
        exo.playWhenReady = false
        exo.pause()
        exo.seekTo(seekMs)
        val tv = findVideoTextureView()
        if (tv != null) {
            tv.removeCallbacks(seekTask)
            tv.postDelayed(seekTask, 500L)
        }
    }

    fun resumeOrPause() {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            return
        }
        if (!isMainActivityFocused()) {
            mainHandler.removeCallbacks(scheduleTask)
            return
        }
        seekToTimeOfDay()
        scheduleRefresh()
    }

    fun captureFrame() {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            releaseFrame()
            return
        }
        
        val tv = findVideoTextureView()
        if (tv == null || !tv.isAvailable || tv.width <= 0 || tv.height <= 0) return
        
        val bmp = runCatching { tv.bitmap }.getOrNull() ?: return
        val old = frameBitmap
        frameBitmap = bmp
        if (old != bmp && old != null && !old.isRecycled) {
            mainHandler.postDelayed(BitmapRecycleRunnable(old, this, 1), 1000L)
        }
    }

    fun releaseFrame() {
        val b = frameBitmap
        if (b != null && !b.isRecycled) b.recycle()
        frameBitmap = null
    }

    fun applyBlurOverlay() {
        if (!UserAccount.isAuthorized() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            hideNavAndTopViews(); return
        }
        val bv = binding ?: return
        val pv = (bv.playerView as StyledPlayerView).videoSurfaceView as? TextureView ?: return
        if (!pv.isAvailable || !pv.isAttachedToWindow) return
        
        val w = pv.width
        val h = pv.height
        if (w <= 0 || h <= 0) return

        val matrix = tmpMatrix.apply { pv.getTransform(this) }
        if (!matrix.invert(invMatrix)) return

        rectA.set(0f, 0f, w.toFloat(), h.toFloat())
        matrix.mapRect(rectA)

        rectB.set(
            rectA.left, max(rectA.top, rectA.bottom - ScreenUtils.getStatusBarHeight().toFloat()),
            rectA.right, rectA.bottom
        )
        invMatrix.mapRect(rectB)

        rectC.set(
            rectA.left, rectA.top, rectA.right,
            min(rectA.bottom, rectA.top + ScreenUtils.getNavigationBarHeight().toFloat())
        )
        invMatrix.mapRect(rectC)

        val bmpCache = blurBitmapCache.let { cache ->
            if (cache == null || cache.isRecycled || cache.width != w || cache.height != h) {
                cache?.takeIf { !it.isRecycled }?.recycle()
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { blurBitmapCache = it }
            } else {
                cache
            }
        }

        val bmp = runCatching { pv.getBitmap(bmpCache) }.getOrNull() ?: return
        val sx = bmp.width / w.toFloat()
        val sy = bmp.height / h.toFloat()
        
        val cropNav = toBitmapRect(rectB, sx, sy, bmp)
        val cropTop = toBitmapRect(rectC, sx, sy, bmp)
        val blurNav = KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
        val radius = AppConfig.carInfo?.blurModeValue ?: 10f
        
        var navBmp: Bitmap? = null
        var topBmp: Bitmap? = null
        try {
            val cropped = cropBitmap(bmp, cropNav)
            navBmp = cropped
            topBmp = cropBitmap(bmp, cropTop)
            if (blurNav) {
                val blurred = scaleAndBlur(App.context, cropped, radius, 0.3f)
                navBmp = blurred
                if (cropped !== blurred && !cropped.isRecycled) cropped.recycle()
            }
            if (bmp !== navBmp && bmp !== topBmp && bmp !== blurBitmapCache && !bmp.isRecycled) bmp.recycle()
        } catch (t: Throwable) {
            // 裁剪或模糊失败时释放已生成的位图，本次不显示
            try {
                navBmp?.takeIf { !it.isRecycled }?.recycle()
                topBmp?.takeIf { !it.isRecycled }?.recycle()
            } catch (e: Throwable) {
                if (bmp !== navBmp && bmp !== topBmp && bmp !== blurBitmapCache && !bmp.isRecycled) bmp.recycle()
                throw e
            }
            if (bmp !== blurBitmapCache && !bmp.isRecycled) bmp.recycle()
            navBmp = null
            topBmp = null
        }
        
        if (bv !== binding || !pv.isAttachedToWindow) {
            navBmp?.takeIf { !it.isRecycled }?.recycle()
            topBmp?.takeIf { !it.isRecycled }?.recycle()
            return
        }
        
        navBmp?.let { 
            val navView = CarAccessibilityService.instance?.floatNavBarBaseView?.binding?.root as? ImageView
            if (navView != null && KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) { 
                navView.scaleType = ImageView.ScaleType.FIT_XY
                navView.visibility = View.VISIBLE
                if (BitmapRecycleTracker.recordBitmapForView(it, StringDecoder.decode(byteArrayOf()), navView)) navView.setImageBitmap(it)
                navView.translationX = 0f
            } else {
                navView?.visibility = View.INVISIBLE
                if (!it.isRecycled) it.recycle()
            }
        }
        topBmp?.let { 
            val topView = CarAccessibilityService.instance?.floatTopBarAccessibilityView?.binding?.root as? ImageView
            if (topView != null && KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
                topView.scaleType = ImageView.ScaleType.FIT_XY
                topView.visibility = View.VISIBLE
                if (BitmapRecycleTracker.recordBitmapForView(it, StringDecoder.decode(byteArrayOf()), topView)) topView.setImageBitmap(it)
            } else {
                topView?.visibility = View.INVISIBLE
                if (!it.isRecycled) it.recycle()
            }
        }
    }

    fun restoreDefaults() {
        clearPending()
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        applySource(null)
    }

    fun stopVideo() {
        showHandler.removeCallbacksAndMessages(null)
        clearPending()
        showTimerActive = false
        player?.pause()
        val b = binding ?: return
        val imageTask = imageShowTask
        val imageView = b.imageView as ImageView
        imageView.removeCallbacks(imageTask)
        val pager = b.pager as ViewPager2
        pager.removeCallbacks(pageSwitchTask)
        val playerView = b.playerView as StyledPlayerView
        playerView.removeCallbacks(playerShowTask)
        imageView.visibility = View.GONE
        pager.visibility = View.GONE
        playerView.visibility = View.GONE
    }

    fun handleSource(from: String) {
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "from=$from")
        if (!UserAccount.isAuthorized() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) { hideNavAndTopViews(); return }

        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            applyBlurOverlay()
            return
        }

        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val navView = CarAccessibilityService.instance?.floatNavBarBaseView?.binding?.root as? ImageView
            fixOverlapSlide(navView, from)

            val topView = CarAccessibilityService.instance?.floatTopBarAccessibilityView?.binding?.root as? ImageView
            fixOverlapTop(topView, from)
            return
        }

        val navView = CarAccessibilityService.instance?.floatNavBarBaseView?.binding?.root as? ImageView
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "from=$from view=$navView--${navView?.let { it.visibility == View.INVISIBLE }}")

        if (navView != null && KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
            binding?.apply {
                val isBlur = KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
                val handler = imageView as ImageView
                if (isBlur) {
                    val task = BlurImageUpdater(navView, this@VideoPlaybackController, TYPE_BLUR_NAV)
                    from.contains(StringDecoder.decode(byteArrayOf()), false)
                    handler.postDelayed(task, 0L)
                } else {
                    val task = ImageViewUpdater(navView, this@VideoPlaybackController, this, TYPE_APPLY_NAV)
                    from.contains(StringDecoder.decode(byteArrayOf()), false)
                    handler.postDelayed(task, 0L)
                }
            }
        }

        val topView = CarAccessibilityService.instance?.floatTopBarAccessibilityView?.binding?.root as? ImageView
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "from=$from view=$topView--${topView?.let { it.visibility == View.INVISIBLE }}")
        if (topView != null && KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
            binding?.apply {
                val task = ImageViewUpdater(topView, this@VideoPlaybackController, this, TYPE_APPLY_TOP)
                (imageView as ImageView).postDelayed(task, if (!from.contains(StringDecoder.decode(byteArrayOf()), false)) 1000L else 0L)
            }
        }
    }

    fun onVisibilityChanged(hasFocus: Boolean) {
        if (hasFocus && (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) || KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))) {
            captureFrame(); return
        }
        if (!hasFocus) {
            releaseFrame()
        }
    }

    fun refreshTimerState() {
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            seekToTimeOfDay()
            scheduleRefresh()
            return
        }
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            if (StringFormatter.decodeInt(byteArrayOf()) > 0) {
                showIntervalSeconds = StringFormatter.decodeInt(byteArrayOf())
                showHandler.removeCallbacksAndMessages(null)
                scheduleLoop()
                showTimerActive = true
            } else {
                showHandler.removeCallbacksAndMessages(null)
                showTimerActive = false
            }
            return
        }
        if (StringFormatter.decodeInt(byteArrayOf()) > 0) {
            showIntervalSeconds = StringFormatter.decodeInt(byteArrayOf())
            showHandler.removeCallbacksAndMessages(null)
            scheduleLoop()
            showTimerActive = true
        } else {
            showHandler.removeCallbacksAndMessages(null)
            showTimerActive = false
        }
    }

    fun reapplyPageTransformer() {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        (binding?.pager as ViewPager2?)?.apply {
            setPageTransformer(null)
            setPageTransformer(createPageTransformer(KvStore.getString(StringDecoder.decode(byteArrayOf()))))
        }
    }

    fun fixOverlapSlide(view: ImageView?, from: String) {
        val b = view?.let { it.visibility == View.INVISIBLE }
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "fixOverlapSlideNavWallpaper from=$from view=$view--${b}slideImageView$lastSlideView" + "blurNavView=${App.mainActivity?.blurView}")
        if (view == null || KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) return
        if (binding == null) return
        if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
            lastSlideView?.post(BlurImageUpdater(view, this, TYPE_SLIDE_NAV))
        } else {
            lastSlideView?.post(BlurImageUpdater(view, this, TYPE_SLIDE_TOP))
        }
    }

    fun fixOverlapTop(view: ImageView?, from: String) {
        val b = view?.let { it.visibility == View.INVISIBLE }
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "fixOverlapTopSlideWallpaper from=$from view=$view--${b}slideImageView$lastSlideView")
        if (view == null || KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) return
        if (binding == null) return
        lastSlideView?.post(BlurImageUpdater(view, this, TYPE_TOP_VIEW))
    }

    fun currentItemName(): String? {
        val videoPath = KvStore.getString(if (AppConfig.carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
        if (videoPath.isEmpty()) return null
        val parts = videoPath.split(StringDecoder.decode(byteArrayOf()))
        val entries = ArrayList<String>(parts.size)
        for (part in parts) StringFormatter.addEntry(part, entries)
        val segments = entries.filter { it.isNotEmpty() }
        if (segments.isEmpty()) return null
        val index = Math.floorMod((binding?.pager as ViewPager2?)?.currentItem ?: 0, segments.size)
        return segments.getOrNull(index)
    }

    companion object {
        const val NONE = 0
        const val PROGRESS_INTERVAL_MS = 5000L

        @JvmStatic
        fun isVideoEnabled(): Boolean = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

        /** Shows the wallpaper again after its settings changed. */
        @JvmStatic
        fun refresh(controller: VideoPlaybackController) = resetSource(controller)
        private const val TYPE_BLUR_NAV = 2
        private const val TYPE_APPLY_NAV = 0
        private const val TYPE_APPLY_TOP = 1
        private const val TYPE_TOP_VIEW = 3

        private const val TYPE_SLIDE_NAV = 0
        private const val TYPE_SLIDE_TOP = 1
        private const val TASK_SCHEDULE = 0
        private const val TASK_SEEK = 1
        private const val TASK_PAGE_SWITCH = 2
        private const val TASK_IMAGE_SHOW = 3
        private const val TASK_PLAYER_SHOW = 4
        private const val TASK_APPLY_SOURCE = 5
        fun createPageTransformer(name: String): BasePageTransformer? = when (name) {
            StringDecoder.decode(byteArrayOf()) -> Transformer0()
            StringDecoder.decode(byteArrayOf()) -> Transformer1()
            StringDecoder.decode(byteArrayOf()) -> Transformer2()
            StringDecoder.decode(byteArrayOf()) -> Transformer3()
            StringDecoder.decode(byteArrayOf()) -> Transformer4()
            StringDecoder.decode(byteArrayOf()) -> Transformer5()
            StringDecoder.decode(byteArrayOf()) -> Transformer6()
            StringDecoder.decode(byteArrayOf()) -> Transformer7()
            else -> null
        }

        fun findPageImageView(viewPager: ViewPager2, position: Int): ImageView? {
            val rv = viewPager.getChildAt(0) as? RecyclerView
            return rv?.findViewHolderForAdapterPosition(position)?.let {
                (it as? ImagePagerAdapter.ImageViewHolder)?.imageView
            }
        }

        fun isMainActivityFocused(): Boolean {
            if (AppConfig.isDesktopActive) {
                val activity = App.mainActivity
                if (activity != null && activity.hasWindowFocus()) return true
            }
            return false
        }

        fun resetSource(c: VideoPlaybackController) = c.applySource(null)

        fun applyImageViewTransform(source: ImageView, target: ImageView) {
            target.resetImageMatrix()
            target.scaleType = ImageView.ScaleType.MATRIX
            target.setImageDrawable(source.drawable?.constantState?.newDrawable()?.mutate() ?: return)
            target.imageMatrix = Matrix(source.imageMatrix).apply {
                postTranslate(0f, -(source.height - target.height).toFloat())
            }
        }

        fun applyBlurBitmap(view: ImageView, bitmap: Bitmap) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "applyBlurBitmap target$view")
            view.resetImageMatrix()
            if (BitmapRecycleTracker.recordBitmapForView(bitmap, StringDecoder.decode(byteArrayOf()), view)) view.setImageBitmap(bitmap)
        }

        fun ImageView.resetImageMatrix() {
            imageMatrix = Matrix(); scaleType = ImageView.ScaleType.FIT_XY; clearColorFilter()
        }

        fun captureBlurView(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(
                max(view.width, 1), max(view.height, 1), Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bitmap))
            return bitmap
        }

        fun toBitmapRect(rect: RectF, sx: Float, sy: Float, bitmap: Bitmap): Rect {
            val l = (rect.left * sx).roundToInt().coerceIn(0, bitmap.width - 1)
            val t = (rect.top * sy).roundToInt().coerceIn(0, bitmap.height - 1)
            val r = (rect.right * sx).roundToInt().coerceIn(l + 1, bitmap.width)
            val b = (rect.bottom * sy).roundToInt().coerceIn(t + 1, bitmap.height)
            return Rect(l, t, r, b)
        }

        fun cropBitmap(bitmap: Bitmap, rect: Rect): Bitmap {
            val c = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            return if (c === bitmap) {
                bitmap.copy(Bitmap.Config.ARGB_8888, false)
            } else {
                c
            }
        }

        fun scaleAndBlur(context: Context, bitmap: Bitmap, radius: Float, scale: Float): Bitmap {
            val scaled = Bitmap.createScaledBitmap(
                bitmap,
                max(1, (bitmap.width * scale).roundToInt()),
                max(1, (bitmap.height * scale).roundToInt()),
                true
            )
            var blurredScaled: Bitmap? = null
            var blurredFull: Bitmap? = null
            return try {
                blurredFull = blurBitmap(context, scaled, radius)
                Bitmap.createScaledBitmap(blurredFull, bitmap.width, bitmap.height, true).also { blurredScaled = it }
            } finally {
                if (scaled !== bitmap && !scaled.isRecycled) scaled.recycle()
                blurredFull?.takeIf {
                    it !== bitmap && it !== scaled && it !== blurredScaled && !it.isRecycled
                }?.recycle()
            }
        }

        fun blurBitmap(context: Context, source: Bitmap, radius: Float): Bitmap {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val rs = RenderScript.create(context)
            var input: Allocation? = null
            var output: Allocation? = null
            var script: ScriptIntrinsicBlur? = null
            try {
                input = Allocation.createFromBitmap(rs, source)
                output = Allocation.createFromBitmap(rs, result)
                script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                script.setRadius(radius.coerceIn(0.1f, 25f))
                script.setInput(input)
                script.forEach(output)
                output.copyTo(result)
                return result
            } catch (t: Throwable) {
                if (!result.isRecycled) result.recycle()
                throw t
            } finally {
                script?.destroy()
                input?.destroy()
                output?.destroy()
                rs.destroy()
            }
        }


        fun hideNavAndTopViews() {
            CarAccessibilityService.instance?.floatNavBarBaseView?.binding?.root?.visibility = View.INVISIBLE
            CarAccessibilityService.instance?.floatTopBarAccessibilityView?.binding?.root?.visibility = View.INVISIBLE
        }




        fun resolveVideoPath(): String? =
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                ResourceRepository.currentWallpaperFile()?.absolutePath
            } else {
                val raw = KvStore.getString(
                    if (AppConfig.carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
                )
                if (raw.isNotEmpty()) {
                    val configs: List<VideoWallpaperConfig>? = runCatching { Gson().fromJson<List<VideoWallpaperConfig>?>(raw, TypeToken.getParameterized(List::class.java, VideoWallpaperConfig::class.java).type) }.getOrNull()
                    configs?.firstOrNull { it.nowPlay == 1 }?.path
                } else null
            }

        fun currentKey(): String = KvStore.getString(if (AppConfig.carInfo.isUiMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
    }
}
