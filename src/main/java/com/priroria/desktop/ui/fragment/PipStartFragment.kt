package com.priroria.desktop.ui.fragment

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.lihang.ShadowLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.float_dialog.AppChooserDialog as FloatDialog2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.PipDisplayManager
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.view.RoundedImageView
import databinding.PipBinding2
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 三联屏界面的主Fragment。
 *
 * 职责：
 * - 管理两个画中画（B区和C区）
 * - 处理三个面板的拖拽调整大小
 * - 处理外部应用启动请求
 * - 管理自动启动逻辑
 */
class PipStartFragment : BaseFragment<PipBinding2>() {

    // 画中画显示管理器，每个区域一个
    @JvmField
    var primaryPipController: PipDisplayManager? = null
    @JvmField
    var secondaryPipController: PipDisplayManager? = null

    // ViewPager2适配器
    var pagerAdapter: PagerItemAdapter? = null

    // 布局变化监听器
    @JvmField
    var layoutListener: LayoutChangeListener? = null

    // 重置是否等待中
    @JvmField
    var hasPendingReset = false

    // 页面选择监听器
    val pageChangeCallback = PageSelectListener(this)

    // 缓存的页面列表
    var cachedApps: List<PageDefinition> = emptyList()

    // 固定页面顺序
    var pageOrder: List<String> = defaultOrder

    // 第一个分隔位置的比例
    var firstRatio = 1f / 3f

    /**
     * 第二个分隔位置的比例
     */
    var secondRatio = 2f / 3f

    // 延迟执行的各类任务
    @JvmField
    val attachLayoutTask = FragmentTask(this, 3)
    @JvmField
    val autoStartTask = FragmentTask(this, 4)
    @JvmField
    val hideTask = FragmentTask(this, 5)
    @JvmField
    val animateInTask = FragmentTask(this, 6)
    @JvmField
    val animateOutTask = FragmentTask(this, 7)
    @JvmField
    val resetTask = FragmentTask(this, 0)

    /**
     * 设置B区和C区面板视图的可见性。
     */
    fun setPanelVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.overlayB?.visibility = visibility
        binding?.overlayC?.visibility = visibility
    }

    /**
     * 更新底部指示器以反映当前的ViewPager项。
     */
    fun updateIndicators(position: Int) {
        val ui = binding ?: return
        val size = pagerAdapter?.itemCount ?: 0
        updateDotIndicator(size)
        val indicator = ui.indicator
        val isUi = AppConfig.current.isUiMode()
        indicator.visibility = if (size > 1) View.VISIBLE else View.GONE
        val activeTint = ColorStateList.valueOf(if (isUi) Color.BLACK else Color.WHITE)
        val childCount = indicator.childCount
        for (i in 0 until childCount) {
            val child = indicator.getChildAt(i)
            child.backgroundTintList = activeTint
            child.alpha = if (i == position) 1f else 0.35f
        }
    }

    /**
     * 重置拖拽手柄的背景为默认状态。
     */
    fun resetHandleBackgrounds() {
        binding?.handleFirst?.setBackgroundResource(R.drawable.bg_splitter_handle_v)
        binding?.handleSecond?.setBackgroundResource(R.drawable.bg_splitter_handle_v)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, 2131558607, container, false)
        val root = view as ConstraintLayout
        // 依次查找各子视图，缺少任何一个时抛出带资源名的异常
        var missingId = 2131362269
        run bind@{
            if (ViewBindings.findChildViewById<FrameLayout>(view, 2131362269) == null) return@bind
            missingId = 2131362270
            val panelB = ViewBindings.findChildViewById<FrameLayout>(view, 2131362270) ?: return@bind
            missingId = 2131362271
            val pipContainerB = ViewBindings.findChildViewById<FrameLayout>(view, 2131362271) ?: return@bind
            missingId = 2131362272
            val overlayB = ViewBindings.findChildViewById<FrameLayout>(view, 2131362272) ?: return@bind
            missingId = 2131362273
            val backgroundB = ViewBindings.findChildViewById<FrameLayout>(view, 2131362273) ?: return@bind
            missingId = 2131362274
            val panelC = ViewBindings.findChildViewById<FrameLayout>(view, 2131362274) ?: return@bind
            missingId = 2131362275
            val pipContainerC = ViewBindings.findChildViewById<FrameLayout>(view, 2131362275) ?: return@bind
            missingId = 2131362276
            val overlayC = ViewBindings.findChildViewById<FrameLayout>(view, 2131362276) ?: return@bind
            missingId = 2131362277
            val backgroundC = ViewBindings.findChildViewById<FrameLayout>(view, 2131362277) ?: return@bind
            missingId = 2131362383
            val appButtonB = ViewBindings.findChildViewById<ImageView>(view, 2131362383) ?: return@bind
            missingId = 2131362384
            val appIconB = ViewBindings.findChildViewById<RoundedImageView>(view, 2131362384) ?: return@bind
            missingId = 2131362385
            val previewIconB = ViewBindings.findChildViewById<RoundedImageView>(view, 2131362385) ?: return@bind
            missingId = 2131362391
            val appButtonC = ViewBindings.findChildViewById<ImageView>(view, 2131362391) ?: return@bind
            missingId = 2131362392
            val appIconC = ViewBindings.findChildViewById<RoundedImageView>(view, 2131362392) ?: return@bind
            missingId = 2131362393
            val previewIconC = ViewBindings.findChildViewById<RoundedImageView>(view, 2131362393) ?: return@bind
            missingId = 2131362484
            val handleFirst = ViewBindings.findChildViewById<ImageView>(view, 2131362484) ?: return@bind
            missingId = 2131362486
            val handleSecond = ViewBindings.findChildViewById<ImageView>(view, 2131362486) ?: return@bind
            missingId = 2131362581
            val indicator = ViewBindings.findChildViewById<LinearLayout>(view, 2131362581) ?: return@bind
            missingId = 2131362948
            val shadowB = ViewBindings.findChildViewById<ShadowLayout>(view, 2131362948) ?: return@bind
            missingId = 2131362949
            val shadowC = ViewBindings.findChildViewById<ShadowLayout>(view, 2131362949) ?: return@bind
            missingId = 2131363435
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363435) ?: return@bind
            binding = PipBinding2(
                root, root, panelB, pipContainerB, overlayB, backgroundB, panelC, pipContainerC,
                overlayC, backgroundC, appButtonB, appIconB, previewIconB, appButtonC, appIconC,
                previewIconC, handleFirst, handleSecond, indicator, shadowB, shadowC, pager
            )
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onDestroyView() {
        logMessage(StringDecoder.decode(byteArrayOf()))
        TaskScheduler.main.cancel(autoStartTask)
        binding?.root?.removeCallbacks(hideTask)
        if (hasPendingReset) {
            binding?.root?.removeCallbacks(resetTask)
            hasPendingReset = false
        }
        binding?.panelContainer?.removeCallbacks(animateInTask)
        binding?.panelContainer?.removeCallbacks(animateOutTask)
        binding?.let { ui ->
            ui.appButtonB.animate().cancel()
            ui.appButtonC.animate().cancel()
            ui.shadowB.animate().cancel()
            ui.shadowC.animate().cancel()
        }
        binding?.handleFirst?.animate()?.cancel()
        binding?.handleSecond?.animate()?.cancel()
        binding?.panelContainer?.removeCallbacks(attachLayoutTask)
        layoutListener?.let { binding?.panelContainer?.removeOnLayoutChangeListener(it) }
        layoutListener = null
        setPanelVisible(false)
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding?.pager?.adapter = null
        pagerAdapter = null
        primaryPipController?.releaseAll()
        secondaryPipController?.releaseAll()
        logMessage(StringDecoder.decode(byteArrayOf()))
        primaryPipController = null
        secondaryPipController = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        logMessage(StringDecoder.decode(byteArrayOf()))
        primaryPipController = PipDisplayManager().also { it.setHostContext(requireActivity()) }
        secondaryPipController = PipDisplayManager().also { it.setHostContext(requireActivity()) }
        logMessage(StringDecoder.decode(byteArrayOf()))
        binding?.pager?.registerOnPageChangeCallback(pageChangeCallback)

        val configuredOrder = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            .split(',')
            .map { it.trim() }
        pageOrder = if (configuredOrder.size != defaultOrder.size || configuredOrder.toSet() != defaultOrder.toSet()) {
            KvStore.putString(
                StringDecoder.decode(byteArrayOf()),
                defaultOrder.joinToString(StringDecoder.decode(byteArrayOf()))
            )
            defaultOrder
        } else configuredOrder

        val storedRatio = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            .split(',')
            .mapNotNull { it.trim().toIntOrNull() }
            .takeIf { it.size == 2 }
            ?.let { Pair(it[0], it[1]) }
            ?.takeIf { it in validLayouts }
            ?: Pair(1, 2)
        firstRatio = storedRatio.first * (1f / 3f)
        secondRatio = storedRatio.second * (1f / 3f)
        saveRatioState()

        val ui = binding ?: return
        val topInset = ScreenUtils.topInset() + UiUtils.getDimension(R.dimen.base_length).toInt()
        val bottomInset = ScreenUtils.bottomInset() + UiUtils.getDimension(R.dimen.base_length).toInt()
        ui.panelContainer.setPadding(0, topInset, 0, bottomInset)
        UiUtils.resetBackground(ui.backgroundB)
        UiUtils.resetBackground(ui.backgroundC)
        UiUtils.resetBackground(ui.overlayB)
        UiUtils.resetBackground(ui.overlayC)
        listOf(ui.appIconB, ui.appIconC, ui.previewIconB, ui.previewIconC).forEach { UiUtils.applyRoundedStyle(it) }
        UiUtils.hideDot(ui.appButtonB)
        UiUtils.hideDot(ui.appButtonC)
        refreshPager()
        resetHandleBackgrounds()
        applyLayout(false, restoreHidden = true, updateSpec = true)
        setupDragTouch(ui.handleFirst, isPrimary = true)
        setupDragTouch(ui.handleSecond, isPrimary = false)
        ui.panelContainer.removeCallbacks(animateInTask)
        ui.panelContainer.post(animateInTask)
        ui.panelContainer.removeCallbacks(animateOutTask)
        ui.panelContainer.post(animateOutTask)
        ui.appButtonB.setOnClickListener(ButtonClickListener(this, 0))
        ui.appButtonC.setOnClickListener(ButtonClickListener(this, 1))
        ui.appIconB.setOnClickListener(ButtonClickListener(this, 2))
        ui.appIconC.setOnClickListener(ButtonClickListener(this, 3))
        scheduleAutoStart(StringDecoder.decode(byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()
        binding?.let { ui ->
            UiUtils.resetBackground(ui.backgroundB)
            UiUtils.resetBackground(ui.backgroundC)
            UiUtils.resetBackground(ui.overlayB)
            UiUtils.resetBackground(ui.overlayC)
            listOf(ui.appIconB, ui.appIconC, ui.previewIconB, ui.previewIconC).forEach { UiUtils.applyRoundedStyle(it) }
            UiUtils.hideDot(ui.appButtonB)
            UiUtils.hideDot(ui.appButtonC)
        }
        resetHandleBackgrounds()
        updateIndicators(binding?.pager?.currentItem ?: 0)
        if (binding != null) scheduleAutoStart(StringDecoder.decode(byteArrayOf()))
    }

    override fun onPause() {
        super.onPause()
        TaskScheduler.main.cancel(autoStartTask)
        binding?.root?.removeCallbacks(hideTask)
        primaryPipController?.pauseDisplay()
        secondaryPipController?.pauseDisplay()
        binding?.pipContainerB?.removeAllViews()
        binding?.pipContainerC?.removeAllViews()
        logMessage(StringDecoder.decode(byteArrayOf()))
    }

    override fun onStart() {
        super.onStart()
        if (isAdded && activity != null && binding != null) {
            scheduleAutoStart(StringDecoder.decode(byteArrayOf()))
            return
        }
        logMessage(StringDecoder.decode(byteArrayOf()))
    }

    override fun handleExternalLaunch(packageName: String, mandatory: Boolean?) {
        val packageB = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val packageC = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        logMessage("收到外部启动请求 packageName=$packageName mandatory=$mandatory packageB=$packageB packageC=$packageC")
        when (packageName) {
            packageB -> startPrimaryPip(StringDecoder.decode(byteArrayOf()), mandatory)
            packageC -> startSecondaryPip(StringDecoder.decode(byteArrayOf()), mandatory)
            else -> logMessage("$packageName")
        }
    }

    /**
     * 为父布局附加布局变化监听器，并延迟执行布局任务。
     */
    override fun scheduleRedraw() {
        val ui = binding ?: return
        val parent = ui.panelContainer
        layoutListener?.let { parent.removeOnLayoutChangeListener(it) }
        parent.removeCallbacks(attachLayoutTask)
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val listener = LayoutChangeListener(isPortrait, this)
        layoutListener = listener
        parent.addOnLayoutChangeListener(listener)
        parent.postDelayed(attachLayoutTask, 300)
    }

    /**
     * 释放ViewPager适配器并重新刷新页面。
     */
    override fun releaseAdapter() {
        binding?.pager?.adapter = null
        pagerAdapter = null
        refreshPager()
    }

    /**
     * 动画显示/隐藏拖拽手柄的交互。
     */
    fun animateIconsAlpha(duration: Long, targetAlpha: Float) {
        val ui = binding ?: return
        listOf(ui.handleFirst, ui.handleSecond).forEach { icon ->
            icon.animate().cancel()
            icon.animate()
                .alpha(targetAlpha)
                .setDuration(duration)
                .start()
        }
    }

    /**
     * 动画显示/隐藏应用按钮和阴影背景。
     */
    fun animateViewsAlpha(duration: Long, targetAlpha: Float) {
        val ui = binding ?: return
        listOf(ui.appButtonB, ui.appButtonC, ui.shadowB, ui.shadowC).forEach { view ->
            view.animate().cancel()
            view.animate().alpha(targetAlpha).setDuration(duration).start()
        }
    }

    /**
     * 将当前比例应用到三个面板及拖拽手柄。
     * 这是更复杂的逻辑之一，它使用ConstraintSet将视图定位在指定的位置。
     */
    fun applyLayout(animated: Boolean, restoreHidden: Boolean = true, updateSpec: Boolean = true) {
        val ui = binding ?: return

        val panelIds = pageOrder.map { pageId ->
            when (pageId) {
                StringDecoder.decode(byteArrayOf()) -> 2131362270
                StringDecoder.decode(byteArrayOf()) -> 2131362274
                else -> 2131362269
            }
        }.toIntArray()
        val splitterPx = resources.getDimensionPixelSize(R.dimen.splitter_size)
        val set = ConstraintSet()
        val parent = ui.panelContainer
        set.clone(parent)
        panelIds.forEach { id ->
            set.clear(id)
            set.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
            set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
            set.setHorizontalWeight(id, 1f)
            set.setVerticalWeight(id, 1f)
            set.setTranslationX(id, 0f)
            set.setTranslationY(id, 0f)
        }
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val metrics: PanelMetrics = if (isPortrait) {
            val height = parent.height - parent.paddingTop - parent.paddingBottom
            if (height <= 0) {
                parent.post(DelayedRefreshTask(0, this, restoreHidden))
                return
            }
            val metrics = computePanelMetrics(height, splitterPx)
            panelIds.forEachIndexed { index, id ->
                set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.constrainHeight(id, metrics.sizes[index].roundToInt().coerceAtLeast(0))
                set.setTranslationY(id, metrics.positions[index])
                set.setMargin(id, ConstraintSet.TOP, 0)
                set.setMargin(id, ConstraintSet.BOTTOM, 0)
            }
            metrics
        } else {
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            if (width <= 0) {
                parent.post(DelayedRefreshTask(1, this, restoreHidden))
                return
            }
            val metrics = computePanelMetrics(width, splitterPx)
            panelIds.forEachIndexed { index, id ->
                set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.constrainWidth(id, metrics.sizes[index].roundToInt().coerceAtLeast(0))
                set.setTranslationX(id, metrics.positions[index])
                set.setMargin(id, ConstraintSet.START, 0)
                set.setMargin(id, ConstraintSet.END, 0)
            }
            metrics
        }
        val handleIds = intArrayOf(ui.handleFirst.id, ui.handleSecond.id)
        val handleMapping = mapOf(ui.appButtonB.id to ui.panelB.id, ui.appButtonC.id to ui.panelC.id)
        val toClear = handleIds + handleMapping.keys
        toClear.forEach { id ->
            set.clear(id, ConstraintSet.START)
            set.clear(id, ConstraintSet.END)
            set.clear(id, ConstraintSet.TOP)
            set.clear(id, ConstraintSet.BOTTOM)
        }
        handleMapping.forEach { (dotId, panelId) ->
            set.connect(dotId, ConstraintSet.TOP, panelId, ConstraintSet.TOP)
            set.connect(dotId, ConstraintSet.START, panelId, ConstraintSet.START)
            set.connect(dotId, ConstraintSet.END, panelId, ConstraintSet.END)
            val index = panelIds.indexOf(panelId)
            val bias = if (isPortrait) 0f else metrics.positions[index]
            set.setTranslationX(dotId, bias)
            set.setTranslationY(dotId, if (isPortrait) metrics.positions[index] else 0f)
        }
        handleIds.forEachIndexed { i, id ->
            if (isPortrait) {
                set.setTranslationX(id, 0f)
                set.setTranslationY(id, metrics.handleCenters[i] - ui.root.findViewById<View>(id).height / 2f)
                set.setRotation(id, 90f)
                set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.setMargin(id, ConstraintSet.TOP, 0)
            } else {
                set.setTranslationX(id, metrics.handleCenters[i] - ui.root.findViewById<View>(id).width / 2f)
                set.setTranslationY(id, 0f)
                set.setRotation(id, 0f)
                set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.setMargin(id, ConstraintSet.START, 0)
            }
        }
        if (animated) {
            TransitionManager.endTransitions(parent)
            val transition = TransitionSet().apply {
                setOrdering(TransitionSet.ORDERING_TOGETHER)
                if (updateSpec) addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            }
            TransitionManager.beginDelayedTransition(parent, transition)
        }
        set.applyTo(parent)
        panelIds.forEach { id -> ui.root.findViewById<View>(id).visibility = View.VISIBLE }
        ui.appButtonB.visibility = View.VISIBLE
        ui.appButtonC.visibility = View.VISIBLE
        if (restoreHidden) {
            parent.postDelayed(FragmentTask(this, 1), if (animated) 350L else 0L)
        }
    }

    /**
     * 为可拖拽分隔条设置触摸监听器。
     */
    fun setupDragTouch(follow: ImageView, isPrimary: Boolean) {
        val touchSlop = ViewConfiguration.get(follow.context).scaledTouchSlop
        val touchType = Ref.BooleanRef()
        val touchOrientation = Ref.FloatRef()
        val startFirst = Ref.FloatRef().apply { element = firstRatio }
        val startSecond = Ref.FloatRef().apply { element = secondRatio }
        val startSize = Ref.ObjectRef<ClosedFloatingPointRange<Float>>().apply { element = 0f..0f }
        val startHasTempHide = Ref.BooleanRef()
        val dragStarted = Ref.BooleanRef()
        val dragListener = DragTouchListener2(
            touchType,
            this,
            touchOrientation,
            startFirst,
            startSecond,
            startSize,
            isPrimary,
            startHasTempHide,
            dragStarted,
            follow,
            touchSlop
        )
        follow.setOnTouchListener(dragListener)
    }

    /**
     * 为手柄比例计算像素级的面板大小和位置。
     */
    fun computePanelMetrics(total: Int, gap: Int): PanelMetrics {
        val minimumWidth = gap.toFloat()
        val barThickness = minimumWidth / 2f
        val visibleTotal = total.toFloat()
        val doubleGap = 2f * minimumWidth
        val available = (visibleTotal - doubleGap - doubleGap) / 3f
        val left = if (available < 0f) 0f else available
        val middle = left + minimumWidth
        val startB = firstRatio * 3f * middle + barThickness
        val startC = secondRatio * 3f * middle + barThickness
        val handleLeft = startB - barThickness
        val panelA = if (firstRatio <= 1f / 3f) handleLeft - left else minimumWidth
        val panelB = max(minimumWidth, startB + barThickness)
        val endB = min(visibleTotal - minimumWidth, startC - barThickness)
        val handleRight = startC + barThickness
        val panelD = if (secondRatio >= 2f / 3f) handleRight + left else visibleTotal - minimumWidth
        val handleCenterB = if (firstRatio <= 0f) barThickness else startB
        val handleCenterC = if (secondRatio >= 1f) visibleTotal - barThickness else startC
        val panelAWidth = (handleLeft - panelA).coerceAtLeast(0f)
        val panelBWidth = (endB - panelB).coerceAtLeast(0f)
        val panelDWidth = (panelD - handleRight).coerceAtLeast(0f)
        val positions = floatArrayOf(panelA, panelB, handleRight)
        val sizes = floatArrayOf(panelAWidth, panelBWidth, panelDWidth)
        val handleCenters = floatArrayOf(handleCenterB, handleCenterC)
        return PanelMetrics(positions, sizes, handleCenters)
    }

    /**
     * 面板尺寸、位置和手柄位置使用的像素级计算值的简单容器。
     */
    data class PanelMetrics(
        val positions: FloatArray,
        val sizes: FloatArray,
        val handleCenters: FloatArray
    )

    /**
     * 更新底部指示器，显示指示点。
     */
    fun updateDotIndicator(count: Int) {
        val ui = binding ?: return
        val indicator = ui.indicator ?: return
        if (count <= 1) {
            indicator.removeAllViews()
            return
        }
        if (indicator.childCount == count) return
        indicator.removeAllViews()
        val dotSize = resources.getDimensionPixelSize(R.dimen.dot_size)
        val dotSpacing = resources.getDimensionPixelSize(R.dimen.dot_spacing)
        for (index in 0 until count) {
            val dot = View(indicator.context)
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            if (index > 0) params.marginStart = dotSpacing
            dot.layoutParams = params
            dot.setBackgroundResource(R.drawable.dot_indicator_bg)
            indicator.addView(dot)
        }
    }

    /**
     * 刷新ViewPager的页面。
     */
    fun refreshPager() {
        val ui = binding ?: return
        val pager = ui.pager
        val resetPager = pagerAdapter == null || pager.adapter == null
        if (pagerAdapter == null) {
            cachedApps = TabCatalog.filterTabs(true)
            pagerAdapter = PagerItemAdapter(this, 1)
        }
        val shouldReset = resetPager
        val count = pagerAdapter?.itemCount ?: 0
        val rawPage = if (cachedApps.isNotEmpty()) {
            val pageId = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            cachedApps.indexOfFirst { it.id == pageId }.takeIf { it >= 0 } ?: 0
        } else 0
        pager.isSaveEnabled = false
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pager.isUserInputEnabled = count > 1
        pager.offscreenPageLimit = 1
        if (pager.adapter == null) pager.adapter = pagerAdapter
        if (shouldReset) pager.setCurrentItem(rawPage.coerceIn(0, (count - 1).coerceAtLeast(0)), false)
        binding?.indicator?.visibility = if (count > 1) View.VISIBLE else View.GONE
        updateDotIndicator(count)
        updateIndicators(pager.currentItem)
    }

    /**
     * 启动画中画任务的核心逻辑。
     */
    fun launchPipTask(packageName: String, sourceTag: String, mandatory: Boolean, display: Boolean) {
        val regionTag = if (display) StringDecoder.decode(byteArrayOf(23)) else StringDecoder.decode(byteArrayOf(22))
        val displayName = if (display) PRIMARY_DISPLAY_NAME else SECONDARY_DISPLAY_NAME
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            logMessage("${regionTag}区启动终止：车辆处于熄火状态 source=$sourceTag")
            return
        }
        if (packageName.isBlank()) {
            logMessage("${regionTag}区启动终止：未配置应用 source=$sourceTag")
            return
        }
        val ui = binding ?: run {
            logMessage("${regionTag}区启动终止：Binding为空 source=$sourceTag packageName=$packageName")
            return
        }
        val controller = if (display) primaryPipController else secondaryPipController
        if (controller == null) {
            logMessage("${regionTag}区启动终止：画中画控制器为空 source=$sourceTag packageName=$packageName")
            return
        }
        val component = UiUtils.resolveComponent(packageName)
        if (component.isNullOrBlank()) logMessage("${regionTag}区应用组件解析为空 source=$sourceTag packageName=$packageName")
        val targetView = if (display) ui.pipContainerB else ui.pipContainerC
        logMessage("${regionTag}区准备调用PipUtils.initTest source=$sourceTag packageName=$packageName component=$component mandatory=$mandatory displayName=$displayName containerSize=${targetView.width}${targetView.height} childCount=${targetView.childCount}")
        try {
            controller.attachToLayout(targetView, component, mandatory, displayName, true)
            logMessage("${regionTag}区PipUtils.initTest调用完成 source=$sourceTag packageName=$packageName")
        } catch (error: Throwable) {
            logMessage("${regionTag}区PipUtils.initTest调用异常 source=$sourceTag packageName=$packageName error=${error.javaClass.simpleName}:${error.message}")
            throw error
        }
    }

    /**
     * 启动主画中画（B区）。
     */
    fun startPrimaryPip(source: String, mandatoryInput: Boolean?) {
        val packageB = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val mandatory = mandatoryInput ?: JsonPreferenceStore.getFlag(packageB)
        logMessage("$source packageName=$packageB mandatoryInput=$mandatoryInput mandatoryResolved=$mandatory")
        launchPipTask(packageB, source, mandatory, true)
    }

    /**
     * 启动次要画中画（C区）。
     */
    fun startSecondaryPip(source: String, mandatoryInput: Boolean?) {
        val packageC = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val mandatory = mandatoryInput ?: JsonPreferenceStore.getFlag(packageC)
        logMessage("$source packageName=$packageC mandatoryInput=$mandatoryInput mandatoryResolved=$mandatory")
        launchPipTask(packageC, source, mandatory, false)
    }

    /**
     * 按页面顺序构建各面板所占比例的Map。
     */
    fun buildRatioMap(): Map<String, Float> {
        val first = firstRatio
        val second = secondRatio
        val ratios = floatArrayOf(first, (second - first).coerceAtLeast(0f), (1f - second).coerceAtLeast(0f))
        var cursor = 0
        return pageOrder.map { pageId -> pageId to ratios[cursor++] }.toMap()
    }

    /**
     * 保存当前比例状态。
     */
    fun saveRatioState() {
        val layoutA = (firstRatio / (1f / 3f)).roundToInt().coerceIn(0, 3)
        val layoutB = (secondRatio / (1f / 3f)).roundToInt().coerceIn(0, 3)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), "$layoutA,$layoutB")
    }

    /**
     * 安排自动启动任务。
     */
    fun scheduleAutoStart(source: String) {
        val scheduler = TaskScheduler.main
        scheduler.cancel(autoStartTask)
        val delaySeconds = KvStore.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() ?: 10L
        logMessage("注册自动启动任务 source=$source delaySeconds=$delaySeconds defaultOpen=${KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))}")
        scheduler.postDelayed(autoStartTask, delaySeconds * 1000)
    }

    /**
     * 显示应用选择对话框。
     */
    fun showAppPicker(isPrimary: Boolean) {
        val region = if (isPrimary) StringDecoder.decode(byteArrayOf(23)) else StringDecoder.decode(byteArrayOf(22))
        val ui = binding ?: run {
            logMessage("${region}区应用选择弹窗打开失败：Binding为空")
            return
        }
        logMessage("${region}区应用选择弹窗开始显示")
        val dialog = FloatDialog2()
        dialog.appSelectCallback = AppSelectCallback(isPrimary, this, region)
        dialog.exitAppAction = ExitAppAction(this, region, isPrimary, ui)
        dialog.slotOccupiedCallback = SlotOccupiedCallback(this, region, isPrimary, ui)
        dialog.firstPanelAction = PanelActionAction(0, this, isPrimary)
        dialog.secondPanelAction = PanelActionAction(1, this, isPrimary)
        dialog.thirdPanelAction = PanelActionAction(2, this, isPrimary)
        dialog.dialogType = if (isPrimary) 6 else 7
        dialog.show()
        logMessage("${region}区应用选择弹窗show调用完成")
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())

        @JvmField
        val PRIMARY_DISPLAY_NAME: String = StringDecoder.decode(byteArrayOf())

        @JvmField
        val SECONDARY_DISPLAY_NAME: String = StringDecoder.decode(byteArrayOf())

        // 默认的三个页面顺序
        @JvmField
        val defaultOrder: List<String> = listOf(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )

        // 允许的两个分隔位置组合（以三分之一为单位）
        @JvmField
        val validLayouts: Set<Pair<Int, Int>> = setOf(
            Pair(1, 2),
            Pair(0, 2),
            Pair(0, 1),
            Pair(1, 3),
            Pair(2, 3),
            Pair(0, 3)
        )

        /**
         * 判断两个比例是否对应指定的分隔位置组合。
         */
        @JvmStatic
        fun matchesLayout(first: Float, second: Float, firstStep: Int, secondStep: Int): Boolean {
            return (first / (1f / 3f)).roundToInt() == firstStep && (second / (1f / 3f)).roundToInt() == secondStep
        }

        @JvmStatic
        fun logMessage(message: String) {
            SettingBackupDefaults.v(TAG, "[三联屏画中画启动] $message")
        }
    }
}
