package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ItemDelegate
import app.click.TaskDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.DockController
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import task.ViewActionTask
import unnamed.UiUtils
import binding.NavAppBinding

class NavAppHolder(binding: NavAppBinding) : CustomBarViewHolder<NavAppBinding>(binding) {
    companion object {
        const val DEFAULT_TYPE = 0

        // Posts the nav event when the key is enabled, otherwise handles the click directly
        @JvmStatic
        fun onIconClicked(v: View) {
            if (AppConfig.isLocked) return
            if (KvStore.isEnabled(PermissionKeys.NAV_APPS)) {
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
                v.postDelayed(ViewActionTask(v, 8), 100)
                return
            }
            ViewUtils.handleNavClick(v)
            v.postDelayed(TaskDispatcher(25), 1500)
        }
    }

    @JvmField
    var floatDialog: DockController? = null
    val hideRunnable = FloatDialogTask(this, 19)

    override fun getImageUrl() =
        when {
            carInfo.isUiMode() -> FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
            else -> FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
        }

    override fun getViews() = arrayListOf<Any>()

    override fun getRetryRunnable() = hideRunnable

    override fun clearViews() = Unit

    override fun initViews() {
        itemBinding?.apply {
            lottieHomenavapp.setAnimationFromJson(ConfigurationHelper.navBarApps())
            lottieHomenavapp.setOnLongClickListener(NavLongClickListener(this@NavAppHolder, this, 0))

            ivHomenavapp.setOnLongClickListener(NavLongClickListener(this@NavAppHolder, this, 1))

            val navItemDelegate = NavItemClickListener3(this, this@NavAppHolder)
            for (view in arrayOf<View?>(ivHomenavapp, lottieHomenavapp)) {
                view?.setOnClickListener(navItemDelegate)
            }
        }
    }

    override fun onDataChanged() = Unit

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.apply {
            if (UserInfoHelper.isUiNavAllowed()) {
                StringDecoder.decode(byteArrayOf())
                ivHomenavapp.visibility = View.GONE
                StringDecoder.decode(byteArrayOf())
                lottieHomenavapp.visibility = View.VISIBLE
                StringDecoder.decode(byteArrayOf())
                UiUtils.setupLottieByTheme(lottieHomenavapp)
            } else {
                StringDecoder.decode(byteArrayOf())
                ivHomenavapp.visibility = View.VISIBLE
                StringDecoder.decode(byteArrayOf())
                lottieHomenavapp.visibility = View.GONE
                StringDecoder.decode(byteArrayOf())
                ImageLoader.load(
                    ivHomenavapp,
                    resolveIcon()
                )
            }
        }
    }
    val iconPadding = UiUtils.getDimensionPx(R.dimen.dp_2).toInt()

    override fun refreshUi() {
        itemBinding?.let { binding ->
            if (UserInfoHelper.isUiNavAllowed()) {
                StringDecoder.decode(byteArrayOf())
                binding.ivHomenavapp.visibility = View.GONE
                StringDecoder.decode(byteArrayOf())
                binding.lottieHomenavapp.visibility = View.VISIBLE
                StringDecoder.decode(byteArrayOf())
                UiUtils.setupLottieByTheme(binding.lottieHomenavapp)
            } else {
                StringDecoder.decode(byteArrayOf())
                binding.ivHomenavapp.visibility = View.VISIBLE
                StringDecoder.decode(byteArrayOf())
                binding.lottieHomenavapp.visibility = View.GONE
                StringDecoder.decode(byteArrayOf())
                ImageLoader.load(
                    binding.ivHomenavapp,
                    resolveIcon()
                )
            }
        }
    }

    fun applyDefaultIcon(): Int {
        itemBinding?.apply { ivHomenavapp.setPadding(iconPadding, iconPadding, iconPadding, iconPadding) }
        return if (carInfo.isUiMode()) 2131231215 else 2131231216
    }

    // Custom icon when enabled and stored, else the bundled drawable
    fun resolveIcon(): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            itemBinding?.apply { ivHomenavapp.setPadding(padding, padding, padding, padding) }
            if (carInfo.isUiMode()) {
                val path = FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
                return path ?: applyDefaultIcon()
            }
            val path = FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
            return path ?: applyDefaultIcon()
        }
        return applyDefaultIcon()
    }

    class NavAppHolderDelegate : ItemDelegate {
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit
        override fun onAttached(holder: RecyclerView.ViewHolder) = Unit
        override fun onDetached(holder: RecyclerView.ViewHolder) = Unit
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

        override fun createViewHolder(
            parent: Context,
            root: ViewGroup?
        ): NavAppHolder {
            StringDecoder.decode(byteArrayOf())
            val v = LayoutInflater.from(parent).inflate(R.layout.layout_custom_nav_app, root, false)
            val layout = v as ConstraintLayout
            var missingId = 2131362523
            val imageView = ViewBindings.findChildViewById<ImageView>(v, 2131362523)
            if (imageView != null) {
                missingId = 2131362684
                val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(v, 2131362684)
                if (lottieView != null) {
                    val binding = NavAppBinding(layout, imageView, lottieView)
                    StringDecoder.decode(byteArrayOf())
                    return NavAppHolder(binding)
                }
            }
            val resourceName = v.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun bindViewHolder(
            holderArg: RecyclerView.ViewHolder,
            itemArg: Any?
        ) {
            val holder = holderArg as NavAppHolder
            val item = itemArg as CustomBarItem
            holder.bind(item)
        }
        override fun bindWithPayloads(
            holderArg: RecyclerView.ViewHolder,
            position: Int,
            itemArg: Any?,
            payloads: List<Any?>
        ) {
            val holder = holderArg as NavAppHolder
            val item = itemArg as CustomBarItem
            super.bindWithPayloads(holder, position, item, payloads)
        }
    }
}
