package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.view.RoundedImageView
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import databinding.AppShortcutBinding

class AppShortcutHolder(binding: AppShortcutBinding) : CustomBarViewHolder<AppShortcutBinding>(binding) {

    var appInfo: AppInfoData? = null

    override fun initViews() {
        val dataLabel = item!!.value
        appInfo = AppInfoLoader.findAppInfo(dataLabel)
        updateIcon()
        itemBinding?.apply {
            icon.setOnClickListener(NavItemClickListener(this@AppShortcutHolder, 10))
        }
    }

    // Shows the custom icon when the feature is enabled and one exists, otherwise the app's own icon
    fun updateIcon() {
        val currentAppInfo = appInfo
        itemBinding?.apply {
            if (currentAppInfo == null) {
                icon.setImageDrawable(null)
                return
            }
            val dataLabel = item!!
            val customIcon = FileUtil.getCustomIcon(dataLabel.value)
            val customIconKey = StringDecoder.decode(byteArrayOf())
            val shouldUseCustom = KvStore.isEnabled(customIconKey)
            if (!shouldUseCustom || customIcon.isNullOrEmpty()) {
                ImageLoader.loadDrawable(icon, appInfo?.icon)
                return
            }
            ImageLoader.load(icon, customIcon)
        }
    }

    override fun onDataChanged() {
    }

    override fun getViews(): ArrayList<View?> {
        val array = arrayOf<View?>(itemBinding?.container)
        return arrayListOf(*array)
    }

    override fun clearViews() {
    }

    override fun refreshUi() {

    }

    class AppShortcutFactory : ItemDelegate {
        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as AppShortcutHolder, position, item as CustomBarItem, payloads)
        }

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558723, parent, false)
            val inflatedView = view as ConstraintLayout
            val icon = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.icon)
            if (icon == null) {
                val resourceName = view.resources.getResourceName(R.id.icon)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val binding = AppShortcutBinding(inflatedView, inflatedView, icon)
            return AppShortcutHolder(binding)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            holder as AppShortcutHolder
            item as CustomBarItem
            holder.bind(item)
        }
    }
}
