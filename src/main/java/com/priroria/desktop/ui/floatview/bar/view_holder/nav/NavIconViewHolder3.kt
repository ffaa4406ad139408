package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.NavIconBinding3
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils

class NavIconViewHolder3(binding: NavIconBinding3) : CustomBarViewHolder<NavIconBinding3>(binding) {
    val task = FloatDialogTask(this, 23)
    val defaultPadding = UiUtils.getDimensionPx(R.dimen.dp_2).toInt()

    override fun getRetryRunnable() = task
    override fun getImageUrl(): String? = if (carInfo.isUiMode()) FileUtil.getString(StringDecoder.decode(byteArrayOf())) else FileUtil.getString(StringDecoder.decode(byteArrayOf()))
    override fun clearViews() {}
    override fun getViews() = arrayListOf<View>()

    class NavIconHolderFactory : ItemDelegate {
        override fun createViewHolder(context: Context, group: ViewGroup?): NavIconViewHolder3 {
            val view = LayoutInflater.from(context).inflate(R.layout.nav_icon_3, group, false)
            val layout = view as ConstraintLayout
            val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131362523)
            if (iconView == null) {
                val resourceName = view.resources.getResourceName(2131362523)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            return NavIconViewHolder3(NavIconBinding3(layout, iconView))
        }

        override fun bindViewHolder(holderArg: RecyclerView.ViewHolder, dataArg: Any?) {
            val holder = holderArg as NavIconViewHolder3
            val data = dataArg as CustomBarItem
            holder.bind(data)
        }
    }

    override fun initViews() {
        val itemClick = NavItemClickListener(this, 11)
        itemBinding?.iconView?.setOnClickListener(itemClick)
    }

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.let {
            ImageLoader.load(it.iconView, resolveIconValue())
        }
    }

    override fun onDataChanged() {}

    override fun refreshUi() {
        itemBinding?.let {
            ImageLoader.load(it.iconView, resolveIconValue())
        }
    }

    // Uses the user's custom icon when allowed and set, otherwise the built-in drawable.
    fun resolveIconValue(): Any {
        val hasCustomIcon = UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        if (!hasCustomIcon) {
            return defaultIconRes()
        }
        itemBinding?.iconView?.setPadding(padding, padding, padding, padding)
        return if (carInfo.isUiMode()) {
            FileUtil.getString(StringDecoder.decode(byteArrayOf())) ?: defaultIconRes()
        } else {
            FileUtil.getString(StringDecoder.decode(byteArrayOf())) ?: defaultIconRes()
        }
    }

    fun defaultIconRes(): Int {
        itemBinding?.iconView?.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        return if (carInfo.isUiMode()) {
             R.drawable.float_panel_ic_pay_wechat_light_no_pading
        } else {
             R.drawable.float_panel_ic_pay_wechat_dark_no_pading
        }
    }

}
