package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.DesktopCardBinding2
import image.ImageLoader

/**
 * "我的桌面"卡片的 ViewHolder + Delegate
 *
 * 图标跟随自定义图标设置，未设置时使用默认图标：
 * - 普通模式：ai_floating_card_icon
 * - UI模式：ic_card_icon_2
 */
class DesktopCardViewHolder(itemBinding: DesktopCardBinding2) : BaseCardViewHolder<DesktopCardBinding2>(itemBinding) {

    companion object {
        const val VIEW_TYPE = 0
        /** 默认图标：UI模式用 ic_card_icon_2，否则用 ai_floating_card_icon */
        fun getFallbackIcon(): Int = if (AppConfig.carInfo.isUiMode) R.drawable.ic_card_icon_2 else R.drawable.ai_floating_card_icon
    }

    override fun getImageViews(): List<ImageView?> = ArrayList()
    override fun getTextViews(): List<TextView?> = listOf((bindingHolder as DesktopCardBinding2?)?.title)

    override fun clearState() {}

    override fun layoutItem() {
        val cardBinding = bindingHolder as DesktopCardBinding2?
        if (cardBinding != null) {
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(cardBinding.icon, resolveIconPath())
            val clickListener = DesktopCardClickListener(cardBinding, DesktopCardClickListener.ACTION_CLICK)
            cardBinding.root.setOnClickListener(clickListener)
        }
    }

    override fun onEvent(data: EventBusData) {
        StringDecoder.decode(byteArrayOf())
        super.onEvent(data)
        if (data.type == StringDecoder.decode(byteArrayOf())) refreshContent()
    }

    override fun bindContent() {
        App.forwardRequest(App.instance, 200163, 9000)
    }

    override fun refreshContent() {
        val cardBinding = bindingHolder as DesktopCardBinding2?
        if (cardBinding != null) {
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(cardBinding.icon, resolveIconPath())
        }
    }

    fun resolveIconPath(): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            val vh = carInfo
            if (vh?.isUiMode == true) FileUtil.findIcon(StringDecoder.decode(byteArrayOf()))
                ?: getFallbackIcon()
            else FileUtil.findIcon(StringDecoder.decode(byteArrayOf()))
                ?: getFallbackIcon()
        } else getFallbackIcon()
    }

    /**
     * "我的桌面"卡片委托
     */
    class DesktopCardDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val float = StringDecoder.decode(byteArrayOf())
            val binding = DesktopCardBinding2.inflate(LayoutInflater.from(context), parent)
            val k = StringDecoder.decode(byteArrayOf())
            return DesktopCardViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            val vh = holder as DesktopCardViewHolder
            val cardItem = item as CustomDesktopCardItem
            vh.bind(cardItem)
        }

        override fun bindWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>) {
            val vh = holder as DesktopCardViewHolder
            val cardItem = item as CustomDesktopCardItem
            val p = StringDecoder.decode(byteArrayOf())
            if (LogFormatter.containsPayload(byteArrayOf(), 1001, payloads.filterNotNull())) vh.refreshBackground()
            else vh.bind(cardItem)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
        fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
        fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {}
    }
}
