package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.FloatDialogTask
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.NavIconBinding5
import image.ImageLoader
import unnamed.UiUtils

/**
 * 导航图标
 */
class NavIconViewHolder(binding: NavIconBinding5) : CustomBarViewHolder<NavIconBinding5>(binding) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getImageUrl(): String? {
        val key = if (carInfo.isUiMode()) {
            StringDecoder.decode(byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf())
        }
        return FileUtil.getIconPath(key)
    }

    override fun getViews(): ArrayList<Any> {
        return arrayListOf()
    }

    override fun initViews() {
        (this.binding as NavIconBinding5?)?.let {
            it.icon.setOnClickListener(NavItemClickListener(this, 15))
        }
    }

    override fun clearViews() {
    }

    override fun onDataChanged() {
    }

    override fun recycleImages() {
        super.recycleImages()
        refreshIcon()
    }

    override fun refreshUi() {
        refreshIcon()
    }

    fun refreshIcon() {
        (binding as NavIconBinding5?)?.let {
            it.icon.visibility = View.VISIBLE
            var drawable: Any? = null
            if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                )
            ) {
                val padding = padding
                it.icon.setPadding(padding,padding,padding,padding)
                val key = if (carInfo.isUiMode()) {
                    StringDecoder.decode(byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf())
                }
                drawable = FileUtil.getIconPath(key)
            }
            if (drawable == null) {
                UiUtils.getDimensionPx(R.dimen.module_padding_normal_m).toInt().let { i1 ->
                    it.icon.setPadding(
                        i1,
                        i1,
                        i1,
                        i1
                    )
                }
                drawable = R.drawable.icon_nav_left
            }
            it.icon.imageTintList = if (drawable is Int) {
                ColorStateList.valueOf(if (carInfo.isUiMode()) Color.BLACK else Color.WHITE)
            } else null
            ImageLoader.load(it.icon, drawable)
        }
    }

    val refreshTask = FloatDialogTask(this, 29)
    override fun getRetryRunnable(): Runnable? {
        return refreshTask
    }

    class NavIconDelegate : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val binding = NavIconBinding5.inflate(
                LayoutInflater.from(context),
                parent
            )
            return NavIconViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as NavIconViewHolder).bind(item as CustomBarItem)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as NavIconViewHolder, position, item as CustomBarItem, payloads)
        }
    }
}
