package com.priroria.desktop.ui.float_dialog

import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.litao.slider.NiftySlider
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ZipResUtils
import com.priroria.desktop.view.MiSansTextView
import databinding.FloatVideoBinding
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import unnamed.UiUtils.setImageTintForTheme
import unnamed.UiUtils.setTextViewColor

/**
 * 浮动视频对话框，使用 ExoPlayer 显示视频画面。
 * 用户可通过 Slider 选择一天中的时间点（分钟），视频跳转到对应位置。
 */
class FloatVideoDialog : BaseFloatDialog<FloatVideoBinding>(FloatVideoDialog.FloatVideoBindingFactory) {

    var player: ExoPlayer? = null
    var mIsVideoPlaying: Boolean = false
    var startMinute: Int = Calendar.getInstance().run { this[Calendar.HOUR_OF_DAY] * 60 + this[Calendar.MINUTE] }
    val mHideControllerAction = Runnable { binding?.videoView?.hideController() }
    val mUpdateProgressAction: Runnable = object : Runnable {
        override fun run() {
            val p = player ?: return
            val duration = p.duration
            if (duration > 0L) {
                val minute = (p.currentPosition.toDouble() / duration * 1440).toInt().coerceIn(0, 1439)
                binding?.abSlider?.setValueNoCallBack(minute.toFloat())
                updateTimeText(minute)
            }
            binding?.videoView?.postDelayed(this, 1000L)
        }
    }

    /** The minute of the day the video stands at, kept by the progress task (DispatchTask 20). */
    var progress: Int = 0
    val progressRunnable: Runnable get() = mUpdateProgressAction

    fun onProgressChanged(minute: Int) = updateTimeText(minute)

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        outsideTouchDismiss = true
        fullScreen = false
        dimAmount = 0.45f
    }

    /**
     * 加载视频文件：文件有效时初始化界面与播放器并显示对话框，已初始化时直接返回 true；文件无效时返回 false。
     */
    fun loadZipFile(zipFile: File?): Boolean {
        if (zipFile == null || !ZipResUtils.isValidZipFile(zipFile)) return false
        if (isShowing) return true
        initView()
        binding?.let { p ->
            p.viewContainer.setBackgroundResource(
                if (AppConfig.isUiMode) R.drawable.ic_help_icon_selector_mi
                else R.drawable.ic_help_icon_selector
            )
            p.mTimeDes.setTextViewColor()
            p.clBtnPlay.isEnabled = false
            p.clBtnPlay.setImageTintForTheme()
            p.abSlider.setValueNoCallBack(startMinute.toFloat())
            updateTimeText(startMinute)
            p.abSlider.addOnSliderTouchListener(object : NiftySlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: NiftySlider) {}
                override fun onStopTrackingTouch(slider: NiftySlider) {
                    val progress = slider.value.toInt()
                    startMinute = progress
                    seekToMinute(progress)
                    updateTimeText(progress)
                }
            })
            p.clBtnPlay.setOnClickListener {
                player?.let { if (it.isPlaying) it.pause() else it.play() }
            }
            p.resetBtn.setOnClickListener {
                startMinute = DEFAULT_STATE
                seekToMinute(DEFAULT_STATE)
                p.abSlider.setValueNoCallBack(DEFAULT_STATE.toFloat())
                updateTimeText(DEFAULT_STATE)
            }
        }
        player = ExoPlayer.Builder(App.appContext).build()
        binding?.videoView?.player = player
        player?.let { p ->
            p.setSeekParameters(SeekParameters.EXACT)
            p.repeatMode = Player.REPEAT_MODE_OFF
            p.volume = 0f
            p.playWhenReady = false
            val parametersOwner = Ref.BooleanRef()
            p.addListener(PlaybackListener(parametersOwner, this))
            // 使用本地文件创建媒体项
            val mediaItem = MediaItem.fromUri(Uri.fromFile(zipFile))
            p.setMediaItem(mediaItem)
            p.prepare()
        }
        show()
        return true
    }

    fun seekToMinute(minutes: Int) {
        val p = player ?: return
        val duration = p.duration.takeIf { it > 0L } ?: 60_000L
        val clampedMinutes = minutes.coerceIn(0, 1439)
        val target = (clampedMinutes.toDouble() / 1440 * duration).toLong()
        val maxPosition = (duration - 1).coerceAtLeast(0L)
        val safeTarget = target.coerceIn(0L, maxPosition)
        p.pause()
        p.seekTo(safeTarget)
    }

    fun updateTimeText(minutes: Int) {
        val hour = minutes / 60
        val minute = minutes % 60
        val formatted = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf()), hour, minute)
        binding?.mTimeDes?.text = App.appContext.getString(R.string.lock_time_description, formatted)
    }

    override fun getDialogWidth(): Int {
        val videoWidthDp = (220.0f * App.appContext.resources.displayMetrics.density + 0.5f).toInt() * 16 / 9
        val resolvedWidth = App.appContext.resources.getDimensionPixelSize(R.dimen.space48) * 2 + videoWidthDp
        return resolvedWidth.coerceAtMost((App.appContext.resources.displayMetrics.widthPixels * 0.82f).toInt())
    }

    override fun getDialogHeight(): Int {
        val maxHeight = (410.0f * App.appContext.resources.displayMetrics.density + 0.5f).toInt()
        val screenLimit = (App.appContext.resources.displayMetrics.heightPixels * 0.82f).toInt()
        return maxHeight.coerceAtMost(screenLimit)
    }

    override fun isCancelable() = true

    override fun dismiss() {
        binding?.videoView?.removeCallbacks(mHideControllerAction)
        binding?.videoView?.removeCallbacks(mUpdateProgressAction)
        mIsVideoPlaying = false
        binding?.videoView?.player = null
        player?.release()
        player = null
        hide()
    }

    /**
     * 将 LayoutInflater 转换为 FloatVideoBinding：加载布局并逐个查找子 View，缺失时抛出 NullPointerException。
     */
    object FloatVideoBindingFactory : (LayoutInflater) -> FloatVideoBinding {
        override fun invoke(inflater: LayoutInflater): FloatVideoBinding {
            val view = inflater.inflate(2131558548, null, false)
            var id = 2131361963
            val button = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361963) as Button?
            if (button != null) {
                id = 2131362461
                val imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362461) as ImageView?
                if (imageView != null) {
                    val layout = view as LinearLayout
                    id = 2131362783
                    val slider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362783) as NiftySlider?
                    if (slider != null) {
                        id = 2131362833
                        val playerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362833) as StyledPlayerView?
                        if (playerView != null) {
                            id = 2131363227
                            val textView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363227) as MiSansTextView?
                            if (textView != null) {
                                return FloatVideoBinding(layout, button, imageView, layout, slider, playerView, textView)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
    }
}
