package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.NavItemBinding
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils

class NavItemViewHolder3(k: NavItemBinding) :
    CustomBarViewHolder<NavItemBinding>(k) {

    val updateRunnable: NavActionRunnable

    val padding6: Int

    override fun getViews(): ArrayList<Any>
        {
            return ArrayList()
        }
    override fun getRetryRunnable(): Runnable
        {
            return updateRunnable
        }
    override fun getImageUrl(): String?
        {
            if (carInfo.isUiMode()) {
                return FileUtil.getFilePath(StringDecoder.decode(byteArrayOf()))
            }
            return FileUtil.getFilePath(StringDecoder.decode(byteArrayOf()))
        }

    init {
        updateRunnable = NavActionRunnable(this, 13)
        padding6 = UiUtils.getDimensionPx(2131165696).toInt()
    }

    override fun clearViews() {}

    override fun initViews() {
        val navItemBinding: NavItemBinding? = binding as NavItemBinding?
        if (navItemBinding != null) {
            navItemBinding.icon.setOnClickListener(NavItemClickListener2(this, 7))
        }
    }

    override fun onDataChanged() {}

    override fun recycleImages() {
        super.recycleImages()
        val navItemBinding: NavItemBinding? = binding as NavItemBinding?
        if (navItemBinding != null) {
            ImageLoader.load(navItemBinding.icon, iconObject)
        }
    }

    override fun refreshUi() {
        val navItemBinding: NavItemBinding? = binding as NavItemBinding?
        if (navItemBinding != null) {
            ImageLoader.load(navItemBinding.icon, iconObject)
        }
    }

    val iconObject: Any?
        get() {
            if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                val navItemBinding: NavItemBinding? = binding as NavItemBinding?
                if (navItemBinding != null) {
                    val icon: View = navItemBinding.icon
                    icon.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                }
                if (carInfo.isUiMode()) {
                    return FileUtil.getFilePath(StringDecoder.decode(byteArrayOf()))
                        ?: defaultIcon
                }
                return FileUtil.getFilePath(StringDecoder.decode(byteArrayOf()))
                    ?: defaultIcon
            }
            return defaultIcon
        }

    val defaultIcon: Int?
        get() {
            val navItemBinding: NavItemBinding? = binding as NavItemBinding?
            if (navItemBinding != null) {
                val icon: View = navItemBinding.icon
                icon.setPadding(
                    padding6,
                    padding6,
                    padding6,
                    padding6
                )
            }
            return if (carInfo.isUiMode()) 2131231267 else 2131231268
        }

    class NavItemFactory : ItemDelegate {
        public override fun createViewHolder(
            context: Context,
            group: ViewGroup?
        ): RecyclerView.ViewHolder {
            val inflate: View = LayoutInflater.from(context)
                .inflate(2131558755, group, false)
            val constraintLayout: ConstraintLayout = inflate as ConstraintLayout
            val view: ImageView? = ViewBindings.findChildViewById(
                inflate,
                R.id.icon
            )
            if (view == null) {
                val resourceName: String = inflate.resources.getResourceName(R.id.icon)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            return NavItemViewHolder3(
                NavItemBinding(
                    constraintLayout,
                    view
                )
            )
        }

        public override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
            val navItemHolder: CustomBarViewHolder<*> = holder as NavItemViewHolder3
            val item: CustomBarItem =
                data as CustomBarItem
            navItemHolder.bind(item)
        }

        public override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

        public override fun bindWithPayloads(
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(
                viewHolder as NavItemViewHolder3,
                position,
                item as CustomBarItem,
                payloads
            )
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {}

        override fun onDetached(holder: RecyclerView.ViewHolder) {}

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
