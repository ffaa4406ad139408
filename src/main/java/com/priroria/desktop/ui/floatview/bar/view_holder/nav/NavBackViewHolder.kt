package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ItemDelegate
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore as KvStoreUtils
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.NavBackBinding
import app.tasks.StringFormatter
import image.ImageLoader
import unnamed.UiUtils

/**
 * 固定的返回按钮 ViewHolder。
 * <pre>
 * 职责：
 * 1. 管理“返回”按钮的点击逻辑（分屏处理、通过 EventBus 发送事件或直接收起）。
 * 2. 支持自定义图标与 UI 模式切换，兼容 Lottie 动画。
 * </pre>
 */
class NavBackViewHolder(
    binding: NavBackBinding
) : CustomBarViewHolder<NavBackBinding>(binding) {

    val refreshTask: FloatDialogTask = FloatDialogTask(this, 21)

    val padding5: Int = UiUtils.getDimensionPx(2131165707).toInt()

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun handleNavClick(view: View) {
            val holder = AppContextHolder.getInstance()
            val context = view.context
            StringFormatter.format(byteArrayOf(), context, holder, context)

            if (AppConfig.navClickDisabled) {
                return
            }

            val service = CarAccessibilityService.getInstance()
            if (service != null && service.isSystemInSplitScreen()) {
                CarAccessibilityActions.handleSplitScreen()
            }

            if (KvStoreUtils.isEnabled(PermissionKeys.NAV_BACK_EVENT_KEY)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
                // 延迟 100ms 后执行
                view.postDelayed({
                    ViewUtils.collapse(view)
                }, 100L)
            } else {
                ViewUtils.collapse(view)
            }
        }
    }

    override fun getViews(): ArrayList<View> = arrayListOf()

    override fun getRetryRunnable(): Runnable = refreshTask

    override fun clearViews() {
        // 无子 View 可清理
    }

    override fun initViews() {
        val b = itemBinding ?: return
        val lottieUrl = ConfigurationHelper.navBarBack()
        b.lottieView.setAnimationFromJson(lottieUrl)

        b.lottieView.setOnLongClickListener(SortBarTask(this, 0))
        b.iconView.setOnLongClickListener(SortBarTask(this, 1))

        val views = arrayOf(b.iconView, b.lottieView)
        val listener = NavBackClickListener2(b, this)
        views.forEach { view ->
            view?.setOnClickListener(listener)
        }
    }
    override fun onDataChanged() {
    }

    override fun getImageUrl(): String? {
        return if (carInfo.isUiMode()) {
            FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
        } else {
            FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun recycleImages() {
        super.recycleImages()
        val b = itemBinding ?: return
        val checkePermission = UserInfoHelper.isUiNavAllowed()

        b.apply {
            val isNightEnabled = checkePermission
            val lottie = lottieView
            val imageView = iconView
            if (isNightEnabled) {
                imageView.visibility = View.GONE
                lottie.visibility = View.VISIBLE

                UiUtils.setupLottieByTheme(lottie)
            } else {
                imageView.visibility = View.VISIBLE
                lottie.visibility = View.GONE

                val resource = resolveIcon()

                ImageLoader.load(imageView, resource)
            }
        }
    }

    fun resolveIcon(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStoreUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            itemBinding?.iconView?.apply {
                setPadding(padding, padding, padding, padding)
            }
            if (carInfo.isUiMode()) {
                FileUtil.getPath(StringDecoder.decode(byteArrayOf())) ?: return defaultIcon()
            } else {
                FileUtil.getPath(StringDecoder.decode(byteArrayOf())) ?: return defaultIcon()
            }
        } else {
            defaultIcon()
        }
    }

    fun defaultIcon(): Int {
        itemBinding?.iconView?.apply {
            setPadding(padding5, padding5, padding5, padding5)
        }
        return if (carInfo.isUiMode()) {
            2131231219
        } else {
            2131231220
        }
    }

    override fun refreshUi() {
        val b = itemBinding ?: return
        val checkePermission = UserInfoHelper.isUiNavAllowed()
        b.apply {
            val isNightEnabled = checkePermission

            if (isNightEnabled) {
                iconView.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                // 设置 Lottie
                UiUtils.setupLottieByTheme(lottieView)
            } else {
                iconView.visibility = View.VISIBLE
                lottieView.visibility = View.GONE
                // 设置图标
                val resource = resolveIcon()
                ImageLoader.load(iconView, resource)
            }
        }
    }

    class NavBackDelegate : ItemDelegate {
        override fun createViewHolder(parent: Context, viewGroup: ViewGroup?): NavBackViewHolder {
            val view = LayoutInflater.from(parent).inflate(2131558726, viewGroup, false)
            val layout = view as ConstraintLayout
            var missingId = 2131362523
            val icon = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, 2131362523)
            if (icon != null) {
                missingId = 2131362684
                val lottie = androidx.viewbinding.ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362684)
                if (lottie != null) {
                    val b = NavBackBinding(layout, icon, lottie)
                    return NavBackViewHolder(b)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun bindViewHolder(viewHolderArg: RecyclerView.ViewHolder, itemArg: Any?) {
            val viewHolder = viewHolderArg as NavBackViewHolder
            val item = itemArg as CustomBarItem?
            viewHolder.bind(item)
        }
        override fun onAttached(holder: RecyclerView.ViewHolder) {

        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        }
    }

}
