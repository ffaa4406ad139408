package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.tasks.DeferredAction
import app.tasks.StringFormatter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.fragment.DesktopPagerFragment
import com.priroria.desktop.ui.fragment.FirstPageFragment
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.ScreenUtils
import androidx.viewbinding.ViewBinding
import databinding.FloatDialogBinding
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatDialog2 : BaseFloatDialog<FloatDialogBinding>(FloatDialogInflater) {

    var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    var pagerFragment: DesktopPagerFragment? = null
    var listFragment: FirstPageFragment? = null

    companion object {
        private var instance: FloatDialog2? = null

        // 获取FloatDialog的唯一实例
        @JvmStatic
        fun getInstance(): FloatDialog2 {
            if (instance == null) {
                synchronized(FloatDialog2::class.java) {
                    if (instance == null) {
                        instance = FloatDialog2()
                    }
                }
            }
            return instance!!
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusData: EventBusData) {
        when (StringFormatter.getType(byteArrayOf(), eventBusData)) {
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.root?.post(DialogRunnable(this, 1))
            }
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.root?.post(DialogRunnable(this, 0))
            }
            StringDecoder.decode(byteArrayOf()) -> {
                if (isShowing) {
                    dismiss()
                    EventBus.getDefault().unregister(this)
                }
            }
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.root?.post(DialogRunnable(this, 0))
            }
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.root?.post(DialogRunnable(this, 1))
            }
            StringDecoder.decode(byteArrayOf()) -> {
                if (isShowing) {
                    dismiss()
                    EventBus.getDefault().unregister(this)
                }
            }
            else -> {}
        }
    }

    // 释放持有的资源引用
    fun unbindViews() {
        // 解绑ViewPager及其适配器
        binding?.pager?.let { viewPager ->
            pageChangeListener?.let { viewPager.unregisterOnPageChangeCallback(it) }
            viewPager.adapter = null
        }
        pageChangeListener = null

        // 清理DesktopPagerFragment中持有的Binding和页面引用
        pagerFragment?.apply {
            releasePages()
            binding?.viewPager?.adapter = null
            binding?.recyclerView?.adapter = null
            binding = null
        }

        // 清理ListFragment中持有的Binding和页面引用
        listFragment?.apply {
            binding?.recyclerView?.adapter = null
            pager = null
            binding = null
        }

        pagerFragment = null
        listFragment = null
    }

    override fun bindView(viewBinding: FloatDialogBinding) {
        this.binding = viewBinding as FloatDialogBinding
    }

    // 加载布局并查找子视图，缺少视图时抛出异常
    private object FloatDialogInflater : Function1<LayoutInflater, FloatDialogBinding> {
        override fun invoke(inflater: LayoutInflater): FloatDialogBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), inflater, 2131558449, null, false)
            var missingId = 2131361975
            val firstImage = ViewBindings.findChildViewById(view, 2131361975) as ImageView?
            if (firstImage != null) {
                val layout = view as ConstraintLayout
                missingId = 2131362415
                val secondImage = ViewBindings.findChildViewById(view, 2131362415) as ImageView?
                if (secondImage != null) {
                    missingId = 2131362906
                    val recyclerView = ViewBindings.findChildViewById(view, 2131362906) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131363415
                        val childView = ViewBindings.findChildViewById<android.view.View>(view, 2131363415)
                        if (childView != null) {
                            missingId = 2131363418
                            val pager = ViewBindings.findChildViewById(view, 2131363418) as ViewPager2?
                            if (pager != null) {
                                return FloatDialogBinding(layout, firstImage, layout, secondImage, recyclerView, childView, pager)
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.98).toInt()
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun dismiss() {
        unbindViews()

        binding?.recyclerView?.adapter = null

        hide()

        AppConfig.isFloatDialogShown = false
        EventBus.getDefault().unregister(this)

        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
    }

    fun showDialog(fromRecentsUi: Boolean?) {
        if (ConfigurationHelper.b9l) {
            if (isShowing) {
                dismiss()
            } else {
                isShowing = true

                val statusBarHeight = ScreenUtils.getStatusBarHeight()
                val margin = ScreenUtils.getDimenPx(R.dimen.dp72)
                setPosition(Gravity.BOTTOM, 0, statusBarHeight + margin)
                EventBus.getDefault().register(this)
                binding?.root?.post(DeferredAction(this, 22, fromRecentsUi))
            }
        }
    }
}
