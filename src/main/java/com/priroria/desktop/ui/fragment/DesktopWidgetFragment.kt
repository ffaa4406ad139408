package com.priroria.desktop.ui.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lihang.ShadowLayout
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.utils.Analytics
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PipDisplayManager
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.view.RoundedImageView
import databinding.PanelBinding
import unnamed.UiUtils.buildComponentName
import unnamed.UiUtils.getDimensionPx
import unnamed.clearLayoutBackground
import unnamed.setImageByTheme
import unnamed.setImageTintFallback
import unnamed.setLayoutBackground

//桌面小组件Fragment
class DesktopWidgetFragment : BaseFragment<PanelBinding>() {

    private val storageKey = StringDecoder.decode(byteArrayOf())
    @JvmField
    var imageLoader: PipDisplayManager? = null
    private val periodicTask = DelayedUpdateRunnable(this, 0)
    @JvmField
    val postTask = DelayedUpdateRunnable(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = LogFormatter.inflate(byteArrayOf(), inflater, 2131558605, container,
            false)
        val root = view as ConstraintLayout
        var missingId = 2131362282
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362282) as FrameLayout? != null) {
            missingId = 2131362283
            val pipContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362283) as FrameLayout?
            if (pipContainer != null) {
                missingId = 2131362285
                val panelFrame = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362285) as FrameLayout?
                if (panelFrame != null) {
                    missingId = 2131362434
                    val coverImage = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362434) as RoundedImageView?
                    if (coverImage != null) {
                        missingId = 2131362950
                        val shadowLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362950) as ShadowLayout?
                        if (shadowLayout != null) {
                            missingId = 2131362952
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362952) as RelativeLayout? != null) {
                                missingId = 2131363170
                                val iconView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363170) as ImageView?
                                if (iconView != null) {
                                    binding = PanelBinding(root, root, pipContainer, panelFrame, coverImage,
                                        shadowLayout, iconView)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(resourceName))
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackResume()
    }

    override fun onViewCreated(view: View) {
        imageLoader = PipDisplayManager().apply {
            setHostContext(requireActivity())
        }

        binding?.let { b ->
            val coverImage = b.coverImage.also { it.setImageByTheme() }
            b.container.apply {
                removeCallbacks(postTask)
                post(postTask)
            }

            val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

            // Disabled: default background and padding from dimensions plus bar insets; enabled: bottom inset only
            val panelFrame = b.panelFrame
            if (!enabled) {
                panelFrame.clearLayoutBackground()
                b.container.setPadding(
                    getDimensionPx(2131165671).toInt(),
                    ScreenUtils.getNavigationBarHeight() + getDimensionPx(2131165659).toInt(),
                    getDimensionPx(2131165671).toInt(),
                    ScreenUtils.getStatusBarHeight() + getDimensionPx(2131165659).toInt()
                )
            } else {
                panelFrame.setLayoutBackground()
                b.container.setPadding(0, 0, 0, ScreenUtils.getStatusBarHeight())
            }

            val controlIcon = b.iconView.also { it.setImageTintFallback() }
            val clickListener = BarClickListener(b, this)
            for (target in arrayOf<View?>(coverImage, controlIcon)) {
                target?.setOnClickListener(clickListener)
            }
        }
        scheduleRefresh()
        Analytics.trackViewCreated()
    }

    override fun onEvent(key: String) {
        if (binding != null && key == StringDecoder.decode(byteArrayOf())) {
            refreshImage(null)
        }
    }

    override fun onSettingsChanged() {
        binding?.let { b ->
            b.coverImage.setImageByTheme()
            val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            val panelFrame = b.panelFrame

            if (!enabled) {
                panelFrame.clearLayoutBackground()
            } else {
                panelFrame.setLayoutBackground()
            }

            b.iconView.setImageTintFallback()
        }
    }

    override fun onDestroyView() {
        TaskScheduler.handler.removeTask(periodicTask)
        imageLoader?.destroyWithReason(StringDecoder.decode(byteArrayOf()))
        binding?.pipContainer?.removeAllViews()
        SettingBackupDefaults.writeLog(storageKey, StringDecoder.decode(byteArrayOf()))
        binding?.container?.removeCallbacks(postTask)
        binding?.iconView?.animate()?.cancel()
        binding?.shadowLayout?.animate()?.cancel()
        imageLoader?.releaseAll()
        imageLoader = null
        binding = null
        super.onDestroyView()
    }

    override fun onVisible() {
        if (isAdded && view != null && binding != null) {
            scheduleRefresh()
        }
    }

    override fun handleExternalLaunch(name: String, enabled: Boolean?) {
        if (name == KvStore.getString(StringDecoder.decode(byteArrayOf()))) {
            refreshImage(enabled)
        }
    }

    override fun onRefresh() {}

    override fun scheduleRedraw() {
        binding?.let { b ->
            val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            val panelFrame = b.panelFrame

            if (!enabled) {
                panelFrame.clearLayoutBackground()
                b.container.setPadding(
                    getDimensionPx(2131165671).toInt(),
                    ScreenUtils.getNavigationBarHeight(),
                    getDimensionPx(2131165671).toInt(),
                    ScreenUtils.getStatusBarHeight() + getDimensionPx(2131165659).toInt()
                )
            } else {
                panelFrame.setLayoutBackground()
                b.container.setPadding(0, 0, 0, ScreenUtils.getStatusBarHeight())
            }
        }
    }

    /** UI 可见性切换 (透明度动画) */
    fun fadeViews(durationMs: Long, alpha: Float) {
        val b = binding ?: return
        val controlIcon = b.iconView

        val entries = listOf<View>(controlIcon, b.shadowLayout)

        entries.forEach {
            it.animate().cancel()
            it.animate().alpha(alpha).setDuration(durationMs).start()
        }
    }

    /** 刷新图片  */
    fun refreshImage(pushMode: Boolean?) {
        val b = binding ?: return
        val resId = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (TextUtils.isEmpty(resId)) {
            return
        }

        val targetName = resId.buildComponentName()
        val loader = imageLoader ?: return
        val pipContainer = b.pipContainer
        val pushModeValue = pushMode ?: JsonPreferenceStore.getFlag(resId)

        loader.attachToLayout(pipContainer,
            targetName, pushModeValue, StringDecoder.decode(byteArrayOf()),
            false)
    }

    fun scheduleRefresh() {
        val scheduler = TaskScheduler.handler
        scheduler.removeTask(periodicTask)
        val interval = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        scheduler.scheduleTask(periodicTask, (interval.toLongOrNull() ?: 10L) * 1000)
    }

    companion object
}
