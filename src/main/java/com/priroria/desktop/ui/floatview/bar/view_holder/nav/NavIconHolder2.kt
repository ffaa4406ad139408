package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.AbsoluteImagePath
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import app.adapter.ItemDelegate
import databinding.NavIconBinding4
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import app.tasks2.LongClickHandler
import unnamed.UiUtils

class NavIconHolder2(binding: NavIconBinding4) : CustomBarViewHolder<NavIconBinding4>(binding) {
    override fun recycleImages() {
        super.recycleImages()
        (itemBinding as NavIconBinding4?)?.apply {
            ImageLoader.load(iconView, resolveIcon())
        }
    }

    override fun getImageUrl(): String? {
        return if (carInfo.isUiMode()) AbsoluteImagePath.resolve(StringDecoder.decode(byteArrayOf()))
        else AbsoluteImagePath.resolve(StringDecoder.decode(byteArrayOf()))
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun getRetryRunnable(): Runnable? {
        return refreshTask
    }

    val refreshTask = FloatDialogTask(
        this, 25
    )

    override fun clearViews() {

    }

    override fun initViews() {
        (itemBinding as NavIconBinding4?)?.iconView?.setOnLongClickListener(
            LongClickHandler(13)
        )
        (itemBinding as NavIconBinding4?)?.iconView?.setOnClickListener(
            NavItemClickListener(this, 13)
        )
    }


    val iconPadding = UiUtils.getDimensionPx(R.dimen.spec_5dp).toInt()

    fun defaultIcon(): Int {
        (itemBinding as NavIconBinding4?)?.iconView?.setPadding(
            iconPadding,
            iconPadding,
            iconPadding,
            iconPadding
        )
        return if (carInfo.isUiMode()) R.drawable.ui2_ic_nav
        else R.drawable.ic_nav
    }

    override fun onDataChanged() {

    }

    override fun refreshUi() {
        (itemBinding as NavIconBinding4?)?.apply {
            ImageLoader.load(iconView, resolveIcon())
        }
    }

    // a custom icon is used only when the user may and did enable it, otherwise the built-in one
    fun resolveIcon(): Any {
        if (UserInfoHelper.isCustomIconEnabled() &&
            KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            (itemBinding as NavIconBinding4?)?.apply {
                iconView.setPadding(padding, padding, padding, padding)
            }
            return if (carInfo.isUiMode()) {
                AbsoluteImagePath.resolve(StringDecoder.decode(byteArrayOf())) ?: defaultIcon()
            } else {
                AbsoluteImagePath.resolve(StringDecoder.decode(byteArrayOf())) ?: defaultIcon()
            }
        } else {
            return defaultIcon()
        }
    }

    class NavIconDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558733, parent, false)
            val layout = view as ConstraintLayout
            val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131362523)
            if (iconView == null) {
                val resourceName = view.resources.getResourceName(2131362523)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val binding = NavIconBinding4(layout, iconView)
            return NavIconHolder2(binding)
        }

        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            item: Any?
        ) {
            (holder as NavIconHolder2).bind(item as CustomBarItem)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }
    }
}
