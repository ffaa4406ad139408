package dorvobex.navadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.click.ActionClickListener
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomNavBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemClickListener2
import com.priroria.desktop.utils.AppConfig
import databinding.CustomNavBarItemBinding
import image.ImageLoader
import unnamed.UiUtils

class CustomNavBarAdapter(
    var types: Set<Int> = emptySet()
) : BaseListAdapter() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val vh = holder as CustomNavBarViewHolder
        val data = item as CustomNavBarItem? ?: return
        val b = vh.binding

        if (data.type == -1) {
            b.container.setBackgroundResource(R.drawable.background)
            b.title.text = ""
            StringDecoder.decode(byteArrayOf())
            ImageLoader.loadIcon(b.icon, -1)
            val clickListener =
                ActionClickListener(0x1b)
            b.container.setOnClickListener(clickListener)
            return
        }

        val isSelected = types.contains(data.type)
        val bgRes = if (isSelected) {
            // 选中状态根据 UI 模式选择背景
            if (AppConfig.config.isUiMode()) {
                R.drawable.selector_navbar_selected_dark
            } else {
                R.drawable.selector_navbar_selected_light
            }
        } else {
            // 未选中状态使用默认背景
            R.drawable.background
        }
        b.container.setBackgroundResource(bgRes)

        val title = data.title
        b.title.text = title

        b.icon.tag = data.type

        val icon = data.icon
        when (data.type) {
            18,
            19,
            38 -> {
                // 设置图标放大
                b.icon.scaleX = 1.5F
                b.icon.scaleY = 1.5F
            }

            13 -> {
                // 设置图标放大
                b.icon.scaleX = 1.5F
                b.icon.scaleY = 1.5F
            }

            25 -> {
                // 设置图标放大
                b.icon.scaleX = 1.2F
                b.icon.scaleY = 1.2F
            }

            16 -> {
                // 设置图标放大
                b.icon.scaleX = 1.2F
                b.icon.scaleY = 1.2F
            }

            39 -> {
                // 设置图标放大
                b.icon.scaleX = 1.4F
                b.icon.scaleY = 1.4F
            }

            24 -> {
                // 设置图标放大
                b.icon.scaleX = 1.6F
                b.icon.scaleY = 1.6F
            }

            45 -> {
                // 设置图标放大
                b.icon.scaleX = 1.5F
                b.icon.scaleY = 1.5F
            }

            46 -> {
                // 设置图标水平镜像并放大
                b.icon.scaleX = -1.5F
                b.icon.scaleY = 1.5F
            }

            5,
            6,
            8 -> {
                // 设置图标放大
                b.icon.scaleX = 1.5F
                b.icon.scaleY = 1.5F
            }

            7,
            9 -> {
                // 设置图标水平镜像并放大
                b.icon.scaleX = -1.5F
                b.icon.scaleY = 1.5F
            }

            23 -> {
                // 设置图标放大
                b.icon.scaleX = 1.5F
                b.icon.scaleY = 1.5F
            }

            else -> {
                // 设置图标不缩放
                b.icon.scaleX = 1.0F
                b.icon.scaleY = 1.0F
            }
        }
        StringDecoder.decode(byteArrayOf())
        ImageLoader.loadIcon(b.icon, icon)
        StringDecoder.decode(byteArrayOf())
        UiUtils.setTextViewColor(b.title)
        StringDecoder.decode(byteArrayOf())
        UiUtils.setImageTintForTheme(b.icon)
        val clickListener = NavItemClickListener2(b, 16)
        b.container.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        StringDecoder.decode(byteArrayOf())
        return CustomNavBarViewHolder(parent)
    }

    class CustomNavBarViewHolder(
        parent: ViewGroup,
        val binding: CustomNavBarItemBinding = CustomNavBarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
