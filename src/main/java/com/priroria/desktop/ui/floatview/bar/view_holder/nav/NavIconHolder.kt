package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import binding.NavIconBinding

class NavIconHolder(binding: NavIconBinding) : CustomBarViewHolder<NavIconBinding>(binding) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getImageUrl(): String? =
        when  {
            carInfo.isUiMode() ->
                FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
            else -> FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
        }

    override fun getViews() = arrayListOf<Any>()

    override fun getRetryRunnable() = clickRunnable

    override fun clearViews() = Unit

    override fun initViews() {
        itemBinding?.apply {
            val views = arrayOf<View?>(ivHomenavicon)
            val clickListener = AccessibilityBackClickListener(this, this@NavIconHolder)
            for (view in views) {
                view?.setOnClickListener(clickListener)
            }
        }
    }

    override fun onDataChanged() = Unit

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.apply {
            StringDecoder.decode(byteArrayOf())
            ivHomenavicon.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(
                ivHomenavicon,
                resolveIcon()
            )

        }
    }
    val iconPadding = UiUtils.getDimensionPx(R.dimen.dp_2).toInt()

    override fun refreshUi() {
        itemBinding?.apply {
            StringDecoder.decode(byteArrayOf())
            ivHomenavicon.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(
                ivHomenavicon,
                resolveIcon()
            )
        }
    }

    val clickRunnable = NavActionRunnable(this, 8)

    fun applyDefaultIcon(): Int {
        itemBinding?.apply { ivHomenavicon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding) }
        return if (carInfo.isUiMode()) 2131231179 else 2131231180
    }

    // Custom icon when enabled and stored, else the bundled drawable
    fun resolveIcon(): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            itemBinding?.apply { ivHomenavicon.setPadding(padding, padding, padding, padding) }
            if (carInfo.isUiMode()) {
                val path = FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
                return path ?: applyDefaultIcon()
            }
            val path = FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
            return path ?: applyDefaultIcon()
        }
        return applyDefaultIcon()
    }

    class NavIconHolderDelegate : ItemDelegate {
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit
        override fun onAttached(holder: RecyclerView.ViewHolder) = Unit
        override fun onDetached(holder: RecyclerView.ViewHolder) = Unit
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit

        override fun createViewHolder(
            parent: Context,
            root: ViewGroup?
        ): NavIconHolder {
            StringDecoder.decode(byteArrayOf())
            val v = LayoutInflater.from(parent).inflate(R.layout.layout_custom_nav_icon, root, false)
            val layout = v as ConstraintLayout
            val imageView = ViewBindings.findChildViewById<ImageView>(v, 2131362523)
            if (imageView == null) {
                val resourceName = v.resources.getResourceName(2131362523)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val binding = NavIconBinding(layout, imageView)
            StringDecoder.decode(byteArrayOf())
            return NavIconHolder(binding)
        }

        override fun bindViewHolder(
            holderArg: RecyclerView.ViewHolder,
            itemArg: Any?
        ) {
            val holder = holderArg as NavIconHolder
            val item = itemArg as CustomBarItem
            holder.bind(item)
        }

        override fun bindWithPayloads(
            holderArg: RecyclerView.ViewHolder,
            position: Int,
            itemArg: Any?,
            payloads: List<Any?>
        ) {
            val holder = holderArg as NavIconHolder
            val item = itemArg as CustomBarItem
            super.bindWithPayloads(holder, position, item, payloads)
        }
    }
}
