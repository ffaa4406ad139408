package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.FilterState
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import app.adapter.ItemDelegate
import app.click.TaskDispatcher
import binding.CachedFileHandler
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import task.ViewActionTask
import unnamed.UiUtils

class NavBarViewHolder(itemBinding: CachedFileHandler) : CustomBarViewHolder<CachedFileHandler>(itemBinding) {

    val padding4 = UiUtils.getDimensionPx(2131165707).toInt()
    @JvmField
    var dialog: FilterState? = null

    val refreshRunnable = FloatDialogTask(this, 20)

    override fun getViews(): ArrayList<Any> {
        return ArrayList()
    }

    override fun getImageUrl(): String? {
        return if (carInfo.isUiMode()) {
            FileUtil.resolvePath(StringDecoder.decode(byteArrayOf()))
        } else {
            FileUtil.resolvePath(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getRetryRunnable(): Runnable {
        return refreshRunnable
    }

    override fun clearViews() {
    }

    override fun initViews() {
        val binding = itemBinding ?: return

        val apps = ConfigurationHelper.navBarApps()
        binding.animationView.setAnimationFromJson(apps)

        val longClickListener: NavItemLongClickListener = NavItemLongClickListener(this, binding, 0)
        binding.animationView.setOnLongClickListener(longClickListener)

        val longClickListener2: NavItemLongClickListener = NavItemLongClickListener(this, binding, 1)
        binding.imageView.setOnLongClickListener(longClickListener2)

        val clickListener: NavItemDialogClickListener = NavItemDialogClickListener(binding, this)
        val views = arrayOf(binding.imageView, binding.animationView)
        for (target in views) {
            target?.setOnClickListener(clickListener)
        }
    }

    override fun onDataChanged() {
    }

    override fun refreshUi() {
        val binding = itemBinding ?: return

        val isAllowed = UserInfoHelper.isUiNavAllowed()
        val sView = binding.animationView
        val sImage = binding.imageView

        if (isAllowed) {
            StringDecoder.decode(byteArrayOf())
            sImage.visibility = View.GONE

            StringDecoder.decode(byteArrayOf())
            sView.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            UiUtils.setupLottieByTheme(sView)
        } else {
            StringDecoder.decode(byteArrayOf())
            sImage.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            sView.visibility = View.GONE

            StringDecoder.decode(byteArrayOf())
            val iconData = resolveIcon()
            ImageLoader.load(sImage, iconData)
        }
    }

    fun resolveIcon(): Any {
        val hasCustom = UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        if (!hasCustom) {
            return defaultIcon()
        }

        val b = itemBinding
        if (b != null) {
            b.imageView.setPadding(padding, padding, padding, padding)
        }

        if (carInfo.isUiMode()) {
            val path = FileUtil.resolvePath(StringDecoder.decode(byteArrayOf()))
            return path ?: defaultIcon()
        }

        val path = FileUtil.resolvePath(StringDecoder.decode(byteArrayOf()))
        return path ?: defaultIcon()
    }

    fun defaultIcon(): Int {
        val b = itemBinding
        if (b != null) {
            b.imageView.setPadding(padding4, padding4, padding4, padding4)
        }

        // Built-in drawable for the current UI mode
        return if (carInfo.isUiMode()) {
            2131231213
        } else {
            2131231214
        }
    }

    override fun recycleImages() {
        super.recycleImages()

        val binding = itemBinding ?: return

        val isAllowed = UserInfoHelper.isUiNavAllowed()
        val sView = binding.animationView
        val sImage = binding.imageView

        if (isAllowed) {
            StringDecoder.decode(byteArrayOf())
            sImage.visibility = View.GONE

            StringDecoder.decode(byteArrayOf())
            sView.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            UiUtils.setupLottieByTheme(sView)
        } else {
            StringDecoder.decode(byteArrayOf())
            sImage.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            sView.visibility = View.GONE

            StringDecoder.decode(byteArrayOf())
            val iconData = resolveIcon()
            ImageLoader.load(sImage, iconData)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun handleClick(view: View) {
            if (AppConfig.clickDisabled) return

            if (KvStore.isEnabled(PermissionKeys.NAV_BAR_KEY)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                view.postDelayed(ViewActionTask(view, 9), 100L)
            } else {
                ViewUtils.setLoading(view)
                view.postDelayed(TaskDispatcher(27), 1500L)
            }
        }
    }

    class NavViewHolderFactory : ItemDelegate {

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            val viewHolder: NavBarViewHolder = holder as NavBarViewHolder
            val data: CustomBarItem = item as CustomBarItem
            viewHolder.bind(data)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) = Unit

        override fun onDetached(holder: RecyclerView.ViewHolder) = Unit

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())

            // Item layout resource
            val view = LayoutInflater.from(context).inflate(2131558725, parent, false)

            val id = ViewBindings.findChildViewById<ImageView>(view, R.id.sImage)
            if (id == null) {
                val resName = view.resources.getResourceName(R.id.sImage)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName)
            }
            val id2 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.sView)
            if (id2 == null) {
                val resName2 = view.resources.getResourceName(R.id.sView)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resName2)
            }

            val bind = CachedFileHandler(
                view as ConstraintLayout,
                id,
                id2,
            )
            StringDecoder.decode(byteArrayOf())
            return NavBarViewHolder(bind)
        }
    }
}
