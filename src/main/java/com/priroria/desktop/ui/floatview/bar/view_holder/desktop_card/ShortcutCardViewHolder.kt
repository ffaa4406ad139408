package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopAutomationShortcutStore
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.ui.float_dialog.ActionClickListener as FloatDialogClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder
import com.priroria.desktop.utils.ScreenUtils as DimenUtils
import com.priroria.desktop.utils.IconRegistry
import databinding.ShortcutCardBinding
import databinding.ShortcutItemBinding
import app.tasks2.LongClickHandler
import image.ImageLoader
import unnamed.UiUtils

/**
 * 快捷方式卡片的 ViewHolder + Delegate
 */
class ShortcutCardViewHolder(itemBinding: ShortcutCardBinding) : BaseCardViewHolder<ShortcutCardBinding>(itemBinding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun getImageViews(): List<ImageView?> = listOf((bindingHolder as ShortcutCardBinding).icon)

    override fun getTextViews(): List<TextView?> = listOf((bindingHolder as ShortcutCardBinding).title)

    override fun clearState() {
        // 无需清理
    }

    override fun layoutItem() {
        val cardBinding = bindingHolder as ShortcutCardBinding?
        cardBinding?.icon?.setOnClickListener(ActionClickListener(13))
        cardBinding?.icon?.setOnLongClickListener(LongClickHandler(7))
        renderShortcuts()
    }

    override fun bindContent() {
    }

    override fun refreshContent() {
        renderShortcuts()
    }

    /**
     * 渲染快捷方式列表；没有快捷方式时显示空状态容器
     */
    fun renderShortcuts() {
        val shortcutBinding = bindingHolder as ShortcutCardBinding? ?: return
        val listP = StringDecoder.decode(byteArrayOf())
        val todoListView = shortcutBinding.shortcutList
        todoListView.removeAllViews()

        val shortcuts = DesktopAutomationShortcutStore.load()

        for (shortcut in shortcuts) {
            val itemContainer = ShortcutItemBinding.bind(
                LayoutInflater.from(todoListView.context)
                    .inflate(R.layout.shortcut_item, todoListView, false)
            )
            StringDecoder.decode(byteArrayOf())
            val itemWidth = DimenUtils.getDimenPx(R.dimen.card_size)
            itemContainer.root.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)

            val displayName = shortcut.shortcutName.ifBlank { shortcut.taskName }
            itemContainer.title.text = displayName
            itemContainer.title.contentDescription = displayName
            applyTextColorByMode(itemContainer.title)

            val icon = itemContainer.icon
            icon.contentDescription = displayName
            // 清除默认着色，是否着色由下方判断决定
            icon.imageTintList = null
            ImageLoader.load(icon, shortcut.iconPath)
            // 带标记的图标按主题色着色
            if (IconRegistry.containsMarker(shortcut.iconPath)) {
                UiUtils.setImageTintForTheme(icon)
            }
            itemContainer.root.setBackgroundResource(R.drawable.ui_clickable_item_bg)
            itemContainer.root.setOnClickListener(FloatDialogClickListener(shortcut, 26))
            itemContainer.root.setOnLongClickListener(LongClickHandler(6))

            todoListView.addView(itemContainer.root)
        }

        val hasShortcuts = todoListView.childCount > 0
        todoListView.visibility = if (hasShortcuts) View.VISIBLE else View.GONE
        val emptyP = StringDecoder.decode(byteArrayOf())
        shortcutBinding.container.visibility = if (hasShortcuts) View.GONE else View.VISIBLE
    }

    /**
     * 快捷方式卡片委托
     */
    class ShortcutCardDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val float = StringDecoder.decode(byteArrayOf())
            val view = android.view.LayoutInflater.from(context).inflate(R.layout.custom_desktop_shortcuts_card, parent, false)
            val binding = ShortcutCardBinding.bind(view)
            val k = StringDecoder.decode(byteArrayOf())
            return ShortcutCardViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            val vh = holder as ShortcutCardViewHolder
            val cardItem = item as CustomDesktopCardItem
            vh.bind(cardItem)
        }

        override fun bindWithPayloads(holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any?>) {
            val vh = holder as ShortcutCardViewHolder
            val cardItem = item as CustomDesktopCardItem
            val p = StringDecoder.decode(byteArrayOf())
            if (LogFormatter.containsPayload(byteArrayOf(), 1001, payloads.filterNotNull())) {
                vh.refreshBackground()
            } else {
                vh.bind(cardItem)
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}
        fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {}
        fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) {}
    }
}
