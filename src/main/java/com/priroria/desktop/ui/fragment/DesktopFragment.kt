package com.priroria.desktop.ui.fragment

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager2.widget.ViewPager2
import com.lihang.ShadowLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ItemClickListener
import com.priroria.desktop.utils.Analytics
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PipDisplayManager
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.view.RoundedImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import bindings.DesktopBinding
import unnamed.UiUtils.buildComponentName
import unnamed.clearLayoutBackground
import unnamed.UiUtils.getDimensionPx
import unnamed.setImageByTheme
import unnamed.setImageTintFallback
import unnamed.setLayoutBackground

class DesktopFragment : BaseFragment<DesktopBinding>() {

    var fragments: ArrayList<Fragment>? = null
    @JvmField
    var presenter: PipDisplayManager? = null
    @JvmField
    var swapped = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
    var alphaAnimator: ObjectAnimator? = null

    val storageKey = StringDecoder.decode(byteArrayOf())
    @JvmField
    val slideTask = DispatchRunnable(this, 1)
    @JvmField
    val paddingTask = DispatchRunnable(this, 2)
    val refreshTask = DispatchRunnable(this, 0)

    init {
        getDimensionPx(R.dimen.dp_20)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, 2131558606, container, false)
        val root = view as ConstraintLayout
        // Id of the child currently looked up, reported if it is missing
        var missingId = 2131362282
        run {
            val firstPanel = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362285
            val firstPanelFrame = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362286
            val secondPanel = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362287
            val pipContainer = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362289
            val secondPanelFrame = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362292
            val dividerButton = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = 2131362471
            val themeImage = ViewBindings.findChildViewById(view, missingId) as RoundedImageView? ?: return@run
            missingId = 2131362485
            val overlayImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131362951
            val shadowBar = ViewBindings.findChildViewById(view, missingId) as ShadowLayout? ?: return@run
            missingId = 2131362953
            ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = 2131363247
            val actionImage = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = 2131363422
            val pager = ViewBindings.findChildViewById(view, missingId) as ViewPager2? ?: return@run
            viewBinding = DesktopBinding(
                root, root, firstPanel, firstPanelFrame, secondPanel, pipContainer,
                secondPanelFrame, dividerButton, themeImage, overlayImage, shadowBar, actionImage, pager
            )
            SettingBackupDefaults
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onViewCreated(view: View) {
        presenter = PipDisplayManager().apply { setHostContext(requireActivity()) }

        viewBinding?.let { binding ->
            binding.themeImage.setImageByTheme()

            binding.overlayImage.apply {
                removeCallbacks(slideTask)
                post(slideTask)
            }
            binding.contentLayout.apply {
                removeCallbacks(paddingTask)
                post(paddingTask)
            }

            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                binding.firstPanelFrame.setLayoutBackground()
                binding.secondPanelFrame.setLayoutBackground()
                binding.contentLayout.setPadding(0, 0, 0, ScreenUtils.getStatusBarHeight())
            } else {
                binding.firstPanelFrame.clearLayoutBackground()
                binding.secondPanelFrame.clearLayoutBackground()
                binding.contentLayout.setPadding(0, ScreenUtils.getNavigationBarHeight() + getDimensionPx(R.dimen.dp_20).toInt(), 0, ScreenUtils.getStatusBarHeight() + getDimensionPx(R.dimen.dp_20).toInt())
            }
            binding.actionImage.setImageTintFallback()
            updateConstraints()

            viewBinding?.let { pagerBinding ->
                fragments = arrayListOf(ListFragment2(), PlayerListener())
                pagerBinding.pager.apply {
                    isSaveEnabled = false
                    adapter = PagerItemAdapter(this@DesktopFragment, 0)
                    offscreenPageLimit = 1
                    isUserInputEnabled = true
                    registerOnPageChangeCallback(NoOpPageChangeCallback())
                    setCurrentItem(0)
                }
            }

            scheduleRedraw()
            binding.dividerButton.setOnClickListener(ItemClickListener(binding, 9, this))
            val listener = SecondaryBarClickListener(binding, this)
            arrayOf<View?>(binding.actionImage, binding.themeImage).forEach { v ->
                v?.setOnClickListener(listener)
            }
        }

        scheduleTimer()
        Analytics.trackViewCreated()
    }

    override fun onResume() {
        super.onResume()
        SettingBackupDefaults
        Analytics.trackResume()
    }

    override fun onDestroyView() {
        TaskScheduler.mainScheduler.cancel(refreshTask)
        presenter?.destroyWithReason(StringDecoder.decode(byteArrayOf()))
        viewBinding?.pipContainer?.removeAllViews()
        SettingBackupDefaults.writeLog(storageKey, StringDecoder.decode(byteArrayOf()))
        viewBinding?.contentLayout?.removeCallbacks(paddingTask)
        viewBinding?.actionImage?.animate()?.cancel()
        viewBinding?.shadowBar?.animate()?.cancel()
        presenter?.releaseAll()
        presenter = null
        viewBinding?.pager?.adapter = null
        fragments?.clear()
        fragments = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onRefresh() {
    }

    override fun handleExternalLaunch(tag: String, force: Boolean?) {
        if (tag == KvStore.getString(StringDecoder.decode(byteArrayOf()))) {
            loadWallpaper(force)
        }
    }

    override fun onSettingsChanged() {
        viewBinding?.apply {
            themeImage.setImageByTheme()
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                firstPanelFrame.setLayoutBackground()
                secondPanelFrame.setLayoutBackground()
            } else {
                firstPanelFrame.clearLayoutBackground()
                secondPanelFrame.clearLayoutBackground()
            }
            actionImage.setImageTintFallback()
        }
    }

    override fun onEvent(msg: String) {
        viewBinding ?: return
        when (msg) {
            StringDecoder.decode(byteArrayOf()) -> {
                loadWallpaper(null)
            }
        }
    }

    override fun onVisible() {
        if (isAdded && view != null && viewBinding != null) scheduleTimer()
    }

    override fun onHidden() {
    }

    // Swaps the horizontal order of the two panels and re-anchors the divider
    fun updateConstraints() {
        viewBinding?.apply {
            val constraintSet = ConstraintSet()
            constraintSet.clone(contentLayout)

            val transition = AutoTransition()
            transition.setDuration(300)
            transition.setInterpolator(AccelerateDecelerateInterpolator())
            TransitionManager.beginDelayedTransition(contentLayout, transition)

            if (!swapped) {
                constraintSet.apply {
                    clear(secondPanel.id, 6)
                    clear(secondPanel.id, 7)
                    connect(secondPanel.id, 6, 0, 6)
                    connect(secondPanel.id, 7, firstPanel.id, 6)
                    setMargin(secondPanel.id, 6, getStatusBarOffset())

                    clear(firstPanel.id, 6)
                    clear(firstPanel.id, 7)
                    connect(firstPanel.id, 6, secondPanel.id, 7)
                    connect(firstPanel.id, 7, 0, 7)
                    setMargin(firstPanel.id, 7, getStatusBarOffset())
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        setMargin(firstPanel.id, 6, getStatusBarOffset())
                    }

                    clear(dividerButton.id, 6)
                    clear(dividerButton.id, 7)
                    connect(dividerButton.id, 6, secondPanel.id, 7)
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        setMargin(dividerButton.id, 6, -(getDimensionPx(R.dimen.dp_128) / 2).toInt() + getStatusBarOffset() / 2)
                    } else {
                        setMargin(dividerButton.id, 6, -(getDimensionPx(R.dimen.dp_128) / 2).toInt())
                    }
                }
            } else {
                constraintSet.apply {
                    clear(firstPanel.id, 6)
                    clear(firstPanel.id, 7)
                    connect(firstPanel.id, 6, 0, 6)
                    connect(firstPanel.id, 7, secondPanel.id, 6)
                    setMargin(firstPanel.id, 6, getStatusBarOffset())

                    clear(secondPanel.id, 6)
                    clear(secondPanel.id, 7)
                    connect(secondPanel.id, 6, firstPanel.id, 7)
                    connect(secondPanel.id, 7, 0, 7)
                    setMargin(secondPanel.id, 7, getStatusBarOffset())
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        setMargin(secondPanel.id, 6, getStatusBarOffset())
                    }

                    clear(dividerButton.id, 6)
                    clear(dividerButton.id, 7)
                    connect(dividerButton.id, 6, firstPanel.id, 7)
                    if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        setMargin(dividerButton.id, 6, -(getDimensionPx(R.dimen.dp_128) / 2).toInt() + getStatusBarOffset() / 2)
                    } else {
                        setMargin(dividerButton.id, 6, -(getDimensionPx(R.dimen.dp_128) / 2).toInt())
                    }
                }
            }

            constraintSet.applyTo(contentLayout)
            swapped = !swapped
        }
    }

    fun animateViews(duration: Long, alpha: Float) {
        viewBinding?.apply {
            arrayOf(actionImage, shadowBar).forEach { v ->
                v.animate().cancel()
                v.animate().alpha(alpha).setDuration(duration).start()
            }
        }
    }

    fun animateAlpha(duration: Long, alpha: Float) {
        viewBinding?.overlayImage?.apply {
            alphaAnimator?.cancel()
            alphaAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(byteArrayOf()), this.alpha, alpha).apply {
                this.duration = duration
                start()
            }
        }
    }

    fun scheduleTimer() {
        TaskScheduler.mainScheduler.cancel(refreshTask)
        val interval = KvStore.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() ?: 10L
        TaskScheduler.mainScheduler.scheduleDelayed(refreshTask, interval * 1000)
    }

    override fun scheduleRedraw() {
        val binding = viewBinding ?: return
        binding.contentLayout.post(DispatchRunnable(this, 3))
    }

    fun loadWallpaper(force: Boolean?) {
        val binding = viewBinding ?: return
        val wallpaper = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (TextUtils.isEmpty(wallpaper)) return
        val componentName = wallpaper.buildComponentName()
        SettingBackupDefaults
        presenter?.let { pm ->
            val shouldForce = force ?: JsonPreferenceStore.getFlag(wallpaper)
            pm.attachToLayout(binding.pipContainer, componentName, shouldForce, StringDecoder.decode(byteArrayOf()), false)
        }
    }

    companion object {
        fun getStatusBarOffset(): Int =
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                0
            } else {
                getDimensionPx(R.dimen.dp_30).toInt()
            }
    }
}
