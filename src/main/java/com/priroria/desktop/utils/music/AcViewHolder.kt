package com.priroria.desktop.utils.music

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.graphics.createBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.MusicLyricsLineEvent
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.MusicPlaybackStateEvent
import com.priroria.desktop.ui.float_dialog.TaskRunnable
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable
import com.priroria.desktop.utils.BitmapRecycleTracker
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.view.LoopingWaveView
import bindings.CruiseBinding as FloatAlbumCoverViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AcViewHolder {
    val hideDelay: Long = 3000
    val hideRunnable = NavActionRunnable(this, 26)

    lateinit var windowManager: WindowManager

    // AlbumCover相关变量
    lateinit var rootView: View

    var layoutParams: WindowManager.LayoutParams? = null
    var binding: FloatAlbumCoverViewBinding? = null
    var isPlaying: Boolean = false
    var title: String? = null
    var author: String? = null
    var cover: Bitmap? = null

    /** The artist under the name the account page's window code uses (FragmentDelayedTask 2). */
    var artist: String?
        get() = author
        set(value) {
            author = value
        }

    /** Paints the wave behind the song in the colours of the cover [bitmap]. */
    fun applyCover(bitmap: Bitmap) = applyBlurredColors(bitmap)

    init {
        EventBus.getDefault().register(this)
    }


    fun animateOut(view: View) {
        view.animate()
            .scaleX(0f)                              // 水平缩放至0
            .scaleY(0f)                              // 垂直缩放至0
            .alpha(0f)                               // 透明度降至0
            .setDuration(200L)                       // 动画时长（毫秒）
            .setInterpolator(AccelerateInterpolator()) // 加速插值器（先慢后快）
            .withEndAction(
                TaskRunnable(
                    view,
                    16,
                    this@AcViewHolder
                )
            )                      // 动画结束后执行
            .start()                                 // 启动动画
    }

    /** The hide step (NavActionRunnable 26): animates [view] out. */
    fun attach(view: View) = animateOut(view)

    /**
     * 更新音乐标题滚动效果
     * 根据配置动态设置标题是否使用跑马灯
     */
    fun updateTitleMarquee() {
        // 检查绑定对象是否有效
        binding?.let {
            val titleView = it.albumTitleView

            // 设置标题为单行显示
            titleView.isSingleLine = true

            // 根据配置决定是否启用跑马灯
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                // 启用跑马灯效果
                titleView.ellipsize = TextUtils.TruncateAt.MARQUEE  // 设置省略模式为跑马灯
                titleView.marqueeRepeatLimit = -1                     // 设置跑马灯重复次数为无限循环
                titleView.isFocusable = true                          // 设置控件可获取焦点
                titleView.isFocusableInTouchMode = true               // 设置控件在触摸模式下可获取焦点
                titleView.isSelected = true                           // 设置控件为选中状态以触发跑马灯
            } else {
                // 禁用跑马灯效果，使用普通省略显示
                titleView.ellipsize = TextUtils.TruncateAt.END        // 设置省略模式为末尾省略
                titleView.isSelected = false                          // 取消选中状态
                titleView.isFocusable = false                        // 设置控件不可获取焦点
                titleView.isFocusableInTouchMode = false             // 设置控件在触摸模式下不可获取焦点
            }
        }
    }

    fun applyBlurredColors(
        bitmap: Bitmap,
    ) {
        val binding = this.binding ?: return
        val context = App.context
        val radius = 15f
        // 确保Bitmap是可处理的（非硬件Bitmap且可变）
        var safeBitmap = bitmap
        if (safeBitmap.config != Bitmap.Config.ARGB_8888 || !safeBitmap.isMutable) {
            safeBitmap = safeBitmap.copy(Bitmap.Config.ARGB_8888, true)
        }

        // 创建输出Bitmap
        val blurredBitmap =
            createBitmap(safeBitmap.width, safeBitmap.height)

        // 初始化RenderScript
        val rs = RenderScript.create(context)

        try {
            // 创建输入/输出Allocation
            val inputAlloc = Allocation.createFromBitmap(
                rs,
                safeBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            val outputAlloc = Allocation.createFromBitmap(rs, blurredBitmap)

            // 创建模糊Intrinsic脚本
            val blurScript =
                ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                    setRadius(
                        radius.coerceIn(
                            0.0.toFloat(),
                            25.0.toFloat()
                        )
                    )
                    setInput(inputAlloc)
                }

            // 执行模糊处理
            blurScript.forEach(outputAlloc)

            // 将结果写入输出Bitmap
            outputAlloc.copyTo(blurredBitmap)
        } finally {
            // 释放RenderScript资源
            rs.destroy()
        }

        // 模糊处理后的Bitmap已准备好
        val bmp = blurredBitmap

        val width = bmp.width
        val height = bmp.height
        val xCenter = width / 2
        val yCenter = height / 2

        // 获取上、中、下三个点的颜色
        val top = bmp.getPixel(xCenter, 0)     // 上边中心
        val center = bmp.getPixel(xCenter, yCenter)      // 中心
        val bottom = bmp.getPixel(xCenter, height - 1)  // 下边中心

        val waveView: LoopingWaveView = binding.backgroundWave

        // 设置波浪视图颜色
        waveView.topColor = top
        waveView.centerColor = center
        waveView.bottomColor = bottom

        waveView.invalidate() // 重绘

    }


    fun animateIn(
        view: View,
    ) {
        view.visibility = View.VISIBLE                       // 设置当前视图为可见
        rootView.visibility = View.VISIBLE                  // 确保根视图可见
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        view.scaleX = 0f                                    // 初始水平缩放为0
        view.scaleY = 0f                                    // 初始垂直缩放为0
        view.alpha = 0f                                     // 初始透明度为0
        view.animate()                    // 应用动画到当前视图
            .scaleX(1f)               // 水平缩放至1（恢复原始大小）
            .scaleY(1f)               // 垂直缩放至1（恢复原始大小）
            .alpha(1f)                // 透明度恢复至1（完全不透明）
            .setDuration(350L)            // 动画时长350ms
            .setInterpolator(OvershootInterpolator(1.2f))  // 超调插值器（带轻微回弹效果）
            .start()                                           // 启动动画
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicPlaybackStateEvent(event: MusicPlaybackStateEvent) =
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) {
        return onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicLyricsLineEvent(event: MusicLyricsLineEvent) =
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMessageEvent(data: EventBusData) {
        when (data.type) {
            StringDecoder.decode(byteArrayOf()) -> {
                if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    binding?.let {
                        isPlaying = false
                        val v = it.root
                        animateOut(v)
                    }
                    return
                }

                binding?.let {
                    if (isPlaying) {
                        animateIn(it.root)
                        val root = it.root
                        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                            root.postDelayed(hideRunnable, hideDelay)
                        } else {
                            root.removeCallbacks(hideRunnable)
                        }
                    }
                    val mTitle = title ?: MusicTracker.instance.title
                    it.albumTitleView.text = mTitle.toString()
                    val mAuthor = author ?: MusicTracker.instance.author
                    it.albumAuthorView.apply {
                        text = mAuthor.toString()
                        this.isGone = TextUtils.isEmpty(mAuthor)
                    }
                    val mCover = cover
                    if (null != mCover) {
                        val id = StringDecoder.decode(byteArrayOf())
                        it.albumCoverView.apply {
                            if (BitmapRecycleTracker.recordBitmapForView(mCover, id, this)) {
                                setImageBitmap(cover)
                            }
                        }
                        applyBlurredColors(mCover)
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> updateTitleMarquee()
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.let {
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        if (isPlaying) {
                            val action =
                                KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                            val v = it.root
                            if (action) {
                                animateIn(v)
                                v.removeCallbacks(hideRunnable)
                            } else {
                                animateIn(v)
                                v.postDelayed(hideRunnable, hideDelay)
                            }
                        }
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val musicUpdateData = data.value as MusicTracker.MusicUpdateData
                binding?.let {
                    when (musicUpdateData.type) {
                        0 -> {
                            this@AcViewHolder.title = musicUpdateData.musicTitle
                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                    val v = it.root
                                    animateIn(v)
                                    v.removeCallbacks(hideRunnable)
                                    v.postDelayed(hideRunnable, hideDelay)
                                }
                                it.albumTitleView.text = musicUpdateData.musicTitle
                            }
                        }

                        2 -> {
                            val musicBitmap = musicUpdateData.musicBitmap
                            this@AcViewHolder.cover = musicBitmap
                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                val mCover = cover
                                if (null != mCover) {
                                    val id = StringDecoder.decode(byteArrayOf())
                                    val albumCoverView = it.albumCoverView
                                    albumCoverView.apply {
                                        if (BitmapRecycleTracker.recordBitmapForView(mCover, id, this)) {
                                            setImageBitmap(cover)
                                        }
                                    }
                                    applyBlurredColors(mCover)
                                }
                            }
                        }

                        3 -> {
                            val musicAuthor = musicUpdateData.musicAuthor
                            this@AcViewHolder.author = musicAuthor
                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                val mAuthor = author
                                val albumAuthorView = it.albumAuthorView
                                albumAuthorView.apply {
                                    text = mAuthor
                                    this.isGone = TextUtils.isEmpty(mAuthor)
                                }
                            }
                        }

                        1 -> {
                            if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                val musicState = musicUpdateData.musicState
                                this@AcViewHolder.isPlaying = musicState
                                val v = it.root
                                animateOut(v)
                                return
                            }
                            val musicState = musicUpdateData.musicState
                            if (musicState != isPlaying) {
                                this@AcViewHolder.isPlaying = musicState
                                val v = it.root
                                if (musicState) {
                                    val b = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                                    if(b){
                                        animateIn(v)
                                    }else{
                                        v.removeCallbacks(hideRunnable)
                                        v.postDelayed(hideRunnable, hideDelay)
                                    }
                                    
                                } else {
                                    val b =
                                        KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                                    if (b) {
                                        animateOut(v)
                                    }
                                }
                            }
                        }

                        4 -> {
                            this@AcViewHolder.title = musicUpdateData.musicTitle
                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                val v = it.root
                                if (musicUpdateData.isNewMusic && !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                                    val onscreen = v.isVisible
                                    if (onscreen) {
                                        v.removeCallbacks(hideRunnable)
                                        v.postDelayed(hideRunnable, hideDelay)
                                    } else {
                                        animateIn(v)
                                        v.removeCallbacks(hideRunnable)
                                        v.postDelayed(hideRunnable, hideDelay)
                                    }
                                }
                                it.albumTitleView.text = musicUpdateData.musicTitle
                            }
                        }
                    }
                }
            }
        }
    }
}
