package com.priroria.desktop.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bindings.PagerBinding2
import app.click.LongClickHandler
import com.bumptech.glide.Glide
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemClickListener2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.view.MiSansTextClock
import com.priroria.desktop.view.MiSansTextView
import app.tasks.StringFormatter
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClockSlideshowFragment : Fragment() {
    @JvmField
    var binding: PagerBinding2? = null

    @JvmField
    var hasPendingRefresh = false

    @JvmField
    var pageCount = 0
    val handler = Handler(Looper.getMainLooper())
    val autoSwitchRunnable = AutoScrollRunnable(this, 1)

    val pageChangeCallback = PageRestartListener(this)

    val layoutChangeListener = LayoutChangeListener2(this, 1)

    data class TimePositionBounds(
        val minX: Float,
        val maxX: Float,
        val minY: Float,
        val maxY: Float
    )

    class ImageSlideAdapter(
        val images: List<String>,
        val placeholderRes: Int,
        val itemClickListener: () -> Unit
    ) : RecyclerView.Adapter<ImageSlideAdapter.ImageViewHolder>() {
        override fun getItemCount(): Int {
            return if (images.size > 1) Int.MAX_VALUE else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnLongClickListener(LongClickHandler(this@ImageSlideAdapter, 8))
                outlineProvider = RoundedOutlineProvider()
                clipToOutline = true
            }
            return ImageViewHolder(imageView)
        }

        class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(
            imageView
        )

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            if (images.isEmpty()) {
                holder.imageView.setImageResource(placeholderRes)
                return
            }
            val realPosition = position % images.size
            val imagePath = images[realPosition]
            Glide.with(holder.imageView)
                .load(imagePath)
                .placeholder(placeholderRes)
                .centerCrop()
                .into(holder.imageView)
        }

        override fun onViewRecycled(holder: ImageViewHolder) {
            val imageView = holder.imageView
            val applicationContext = imageView.context.applicationContext
            Glide.with(applicationContext).clear(imageView)
            super.onViewRecycled(holder)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, 2131558613, container, false)
        // 依次查找子视图，缺失时记录其 id 用于报错
        var missingId = 2131362043
        val clockContainer = ViewBindings.findChildViewById(view, 2131362043) as ConstraintLayout?
        if (clockContainer != null) {
            missingId = 2131362647
            val clockToggleBar = ViewBindings.findChildViewById(view, 2131362647) as LinearLayout?
            if (clockToggleBar != null) {
                missingId = 2131363132
                val firstClock = ViewBindings.findChildViewById(view, 2131363132) as MiSansTextClock?
                if (firstClock != null) {
                    missingId = 2131363144
                    val textView = ViewBindings.findChildViewById(view, 2131363144) as MiSansTextView?
                    if (textView != null) {
                        missingId = 2131363300
                        val secondClock = ViewBindings.findChildViewById(view, 2131363300) as MiSansTextClock?
                        if (secondClock != null) {
                            missingId = 2131363329
                            val thirdClock = ViewBindings.findChildViewById(view, 2131363329) as MiSansTextClock?
                            if (thirdClock != null) {
                                missingId = 2131363438
                                val imagePager = ViewBindings.findChildViewById(view, 2131363438) as ViewPager2?
                                if (imagePager != null) {
                                    val root = view as ConstraintLayout
                                    binding = PagerBinding2(
                                        root, clockContainer, clockToggleBar, firstClock, textView,
                                        secondClock, thirdClock, imagePager
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onDestroyView() {

        handler.removeCallbacks(autoSwitchRunnable)
        binding?.root?.removeOnLayoutChangeListener(layoutChangeListener)
        binding?.clockContainer?.removeOnLayoutChangeListener(layoutChangeListener)
        binding?.clockContainer?.setOnTouchListener(null)
        binding?.root?.setOnLongClickListener(null)
        binding?.imagePager?.setOnLongClickListener(null)
        binding?.imagePager?.getChildAt(0)?.setOnLongClickListener(null)
        binding?.tvLabel?.setOnLongClickListener(null)
        binding?.imagePager?.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(autoSwitchRunnable)
    }

    override fun onResume() {
        super.onResume()
        scheduleAutoSwitch()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        applyTheme(AppConfig.config.isUiMode)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding?:return
        // 设置画廊
        binding.imagePager.apply {

            orientation = ViewPager2.ORIENTATION_VERTICAL
            registerOnPageChangeCallback(pageChangeCallback)

            setOnLongClickListener(LongClickHandler(this@ClockSlideshowFragment, 7))

            getChildAt(0)?.setOnLongClickListener(LongClickHandler(this@ClockSlideshowFragment, 7))

        }

        binding.root?.setOnLongClickListener(LongClickHandler(this, 7))

        binding.tvLabel.setOnLongClickListener(LongClickHandler(this, 7))

        binding.clockContainer.setOnClickListener(NavItemClickListener2(this, 12))

        // 布局变化监听
        binding.root?.addOnLayoutChangeListener(layoutChangeListener)
        binding.clockContainer.addOnLayoutChangeListener(layoutChangeListener)

        // 设置拖拽
        binding.clockContainer.apply {
            val slop = ViewConfiguration.get(context).scaledTouchSlop
            var isDragging = Ref.BooleanRef()
            val gestureDetector = GestureDetector(
                context,
                PipGestureListener(this@ClockSlideshowFragment, isDragging)
            )
            val initialRawX = Ref.FloatRef()
            val initialRawY = Ref.FloatRef()
            val initialX = Ref.FloatRef()
            val initialY = Ref.FloatRef()

            setOnTouchListener(
                DragTouchListener(
                    gestureDetector,
                    initialRawX,
                    initialRawY,
                    initialX,
                    initialY,
                    this@ClockSlideshowFragment,
                    isDragging,
                    slop
                )
            )
        }

        // 视图布局完成后执行
        binding.root?.post(AutoScrollRunnable(this@ClockSlideshowFragment, 0))

        // 初次加载
        reloadImages()
    }

    // 恢复时钟位置：使用百分比映射
    fun applyPositionOffset() {
        val binding = binding ?: return

        val binding1 = binding
        val clockContainer = binding1.clockContainer
        val rootContainer = binding1.root

        // 确保视图已测量（宽高 > 0）
        if (rootContainer.width <= 0 || rootContainer.height <= 0 ||
            clockContainer.width <= 0 || clockContainer.height <= 0
        ) {
            return
        }


        val savedData = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val parts = savedData.split(",")
        if (parts.size != 2) return

        // 解析存储的百分比值
        val percentages = parts.mapNotNull { it.toFloatOrNull() }
        if (percentages.size != 2) return

        val bounds = computeBounds()

        // 百分比 → 实际坐标
        val restoredX = bounds.minX + (bounds.maxX - bounds.minX) * percentages[0].coerceIn(
            0f,
            1f
        )
        val restoredY = bounds.minY + (bounds.maxY - bounds.minY) * percentages[1].coerceIn(
            0f,
            1f
        )

        clockContainer.x = restoredX
        clockContainer.y = restoredY

    }

    fun reloadImages() {

        val binding = binding ?: return

        // 1. 判断当前模式


        val isDarkMode = AppConfig.config.isUiMode

        applyTheme(isDarkMode)

        // 2. 根据模式选择 Key
        //    主 Key 中筛选不到有效图片时，回退到备用 Key 中的第一张有效图片
        val primaryKey = if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val fallbackKey = if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())


        val primaryPaths = KvStore.getString(primaryKey)
            .split(StringDecoder.decode(byteArrayOf()))
            .let { parts -> ArrayList<String>(parts.size).apply { parts.forEach { StringFormatter.addTo(it, this) } } }
            .filter { it.isNotEmpty() && File(it).isFile }

        val fallbackPaths = KvStore.getString(fallbackKey)
            .split(StringDecoder.decode(byteArrayOf()))
            .let { parts -> ArrayList<String>(parts.size).apply { parts.forEach { StringFormatter.addTo(it, this) } } }
            .firstOrNull { it.isNotEmpty() && File(it).isFile }

        val images = if (primaryPaths.isNotEmpty()) {
            primaryPaths
        } else {
            fallbackPaths?.let { listOf(it) }.orEmpty()
        }

        pageCount = images.size.coerceAtLeast(1)
        // 3. 设置适配器

        val adapter = ImageSlideAdapter(
            images = images,
            placeholderRes = if (isDarkMode) R.drawable.bg_dark_mode_setting else R.drawable.bg_light_mode_setting,
            UiModeDialogFunction(this)
        )
        binding.imagePager.adapter = adapter

        if (pageCount > 1) {
            val startIndex = Int.MAX_VALUE / 2
            binding.imagePager.setCurrentItem(startIndex - (startIndex % pageCount), false)
        }
        scheduleAutoSwitch()
    }

    fun scheduleAutoSwitch() {
        handler.removeCallbacks(autoSwitchRunnable)

        val intervalSeconds =
            KvStore.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull()
                ?: 0L

        // interval > 0 才执行轮播，且仅在多页并处于 resumed 状态时才需要循环
        if (intervalSeconds > 0L && pageCount > 1 && isResumed) {
            handler.postDelayed(autoSwitchRunnable, intervalSeconds * 1000L)
        }
    }

    // 【核心算法】：根据根布局和时钟容器的尺寸，计算水平/垂直方向的移动边界。
    fun computeBounds(): TimePositionBounds {
        val binding = binding ?: return TimePositionBounds(0f, 0f, 0f, 0f)

        val binding1 = binding
        val rootContainer = binding1.root
        val clockContainer = binding1.clockContainer

        val margin = resources.getDimension(2131165696)

        // 边界计算：使用 max(0f,...) 避免可用空间为负数。
        val widthDiff = max(0f, rootContainer.width.toFloat() - clockContainer.width)
        val heightDiff = max(0f, rootContainer.height.toFloat() - clockContainer.height)

        // 边距最多取可用空间的二分之一，空间不足时居中
        val minX = min(margin, widthDiff / 2)
        val maxX = max(minX, widthDiff - minX)

        val minY = min(margin, heightDiff / 2)
        val maxY = max(minY, heightDiff - minY)

        return TimePositionBounds(
            minX = minX,
            maxX = maxX,
            minY = minY,
            maxY = maxY
        )
    }

    fun updateTextShadow() {
        val binding = binding?:return

        val enabled =
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

        val textTime = binding.tvTime
        val textSeconds = binding.tvSeconds
        val textDate = binding.tvDate

        // 遮罩逻辑：如果开启了，给文字加半透明黑色阴影
        if (enabled) {
            val shadowColor = Int.MIN_VALUE
            textDate.setShadowLayer(8f, 0f, 0f, shadowColor)
            textSeconds.setShadowLayer(5f, 3f, 3f, shadowColor)
            textTime.setShadowLayer(5f, 3f, 3f, shadowColor)
        } else {
            // 清除阴影
            textDate.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            textSeconds.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
            textTime.setShadowLayer(0f, 0f, 0f, Int.MIN_VALUE)
        }
    }

    fun applyTheme(isDarkMode: Boolean) {
        val binding = binding?:return

        // 1. 获取颜色
        val colorKey = if (isDarkMode) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
        val colorValue = KvStore.getString(colorKey)
        val safeColor =
            try {
                Color.parseColor(colorValue)
            } catch (e: Exception) {
                SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=" + colorValue + " Exception =" + e + " ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }

        // 2. 设置文字颜色
        binding.tvTime.setTextColor(safeColor)
        binding.tvSeconds.setTextColor(safeColor)
        binding.tvDate.setTextColor(safeColor)

        updateTextShadow()

        // 3. 应用开关栏显示状态
        val toggleBarVisible =
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        binding.clockToggleBar.visibility =
            if (toggleBarVisible) View.VISIBLE else View.GONE

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusData: EventBusData) {
        when (StringFormatter.eventKey(byteArrayOf(), eventBusData)) {
            StringDecoder.decode(byteArrayOf()) -> updateTextShadow()

            StringDecoder.decode(byteArrayOf()) -> applyTheme(AppConfig.config.isUiMode)

            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) -> reloadImages()

            StringDecoder.decode(byteArrayOf()) -> scheduleAutoSwitch()
        }
    }
}
