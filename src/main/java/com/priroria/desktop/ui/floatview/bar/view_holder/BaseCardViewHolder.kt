package com.priroria.desktop.ui.floatview.bar.view_holder

import androidx.viewbinding.ViewBinding
import unnamed.UiUtils

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCarInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansTextView

import eightbitlab.com.blurview.BlurView

/**
 * 卡片 ViewHolder 的统一抽象基类。
 *
 * 封装了所有卡片都需要的通用逻辑：
 * - 卡片背景应用（模糊 / 实色）
 * - 文字颜色应用（按 UI 模式自动切换）
 * - 事件监听的注册与释放
 * - EventBus 事件分发模板
 * - 数据绑定统一入口
 */
abstract class BaseCardViewHolder<B : ViewBinding>(val holder: B) : RecyclerView.ViewHolder(holder.root) {

    val bindingHolder: B? get() = holder
    val carInfo: DesktopCarInfoData = AppConfig.carInfoData

    var cardItem: CustomDesktopCardItem? = null

    private val pendingEntries = ArrayList<Pair<Int, Function1<*, *>>>()

    fun addPendingEntry(what: Int, entry: Function1<*, *>) {
        EventRegistry.register(what, entry)
        pendingEntries.add(what to entry)
    }

    fun releasePendingEntries() {
        pendingEntries.forEach { (what, entry) ->
            EventRegistry.unregister(what, entry)
        }
        pendingEntries.clear()
    }

    // ────────────────────────────────────────────────────────
    // 抽象方法 — 每个子类必须实现
    // ────────────────────────────────────────────────────────

    /** 初始化 View（每次 bind 调用） */
    abstract fun layoutItem()

    /** 绑定数据内容（每次 bind 调用） */
    abstract fun bindContent()

    /** 刷新内容（bind 及 EventBus 推送时调用） */
    abstract fun refreshContent()

    /** 清除上次绑定留下的状态 */
    abstract fun clearState()

    /** 收集本卡片中所有需要应用文字颜色的 TextView */
    abstract fun getTextViews(): List<TextView?>?

    /** 收集本卡片中所有需要处理图标的 ImageView */
    abstract fun getImageViews(): List<ImageView?>?

    // ────────────────────────────────────────────────────────
    // 核心绑定入口 — 所有子类共用
    // ────────────────────────────────────────────────────────

    fun bind(item: CustomDesktopCardItem?) {
        if (item == null) return
        releasePendingEntries()

        clearState()
        cardItem = item
        bindingHolder?.let { h ->
            val v = h.root
            // 按卡片类型决定宽度
            val widthPx  = when (item.type) {
                0      -> ScreenUtils.dimens2Px(2131165656).toDouble()
                1      -> (ScreenUtils.dimens2Px(2131165656) * 2.5f).toDouble()
                2, 3   -> ScreenUtils.dimens2Px(2131165346).toDouble()
                4      -> ScreenUtils.dimens2Px(2131165423).toDouble()
                6      -> ScreenUtils.dimens2Px(2131165669).toDouble()
                7      -> ScreenUtils.dimens2Px(2131165708).toDouble()
                11     -> ScreenUtils.dimens2Px(2131165368).toDouble()
                13, 14 -> ScreenUtils.dimens2Px(2131165656).toDouble()
                else   -> -2.0
            }.toInt()
            val heightPx = ScreenUtils.dimens2Px(2131165656)
            v.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)

            applyBackground(h.root)
        }

        layoutItem()
        bindContent()
        refreshContent()
    }

    /**
     * EventBus 事件分发。
     */
    open fun onEvent(value: EventBusData) {
        when (value.type) {
            StringDecoder.decode(byteArrayOf()) -> {
                refreshContent()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                applyBackground(holder.root)
                refreshContent()
            }
        }
    }

    // ────────────────────────────────────────────────────────
    // 背景 / 文字颜色 — 封装所有模式切换逻辑
    // ────────────────────────────────────────────────────────

    /**
     * 对卡片根 View 应用卡片背景（默认行为）。
     *
     * 框架自动处理：
     * - 地图悬浮卡片的模糊背景
     * - BlurView 的透明度 / 圆角实色背景
     * - 普通 shape drawable 背景
     * - 文字颜色与图标
     *
     * 子类可覆写此方法扩展，但务必先调用 super 保留基础行为。
     */
    open fun applyBackground(v: View) {
        val isUi = AppConfig.carInfoData.isUiMode()
        if (cardItem?.isDesktopMapFloat() == true) {
            UiUtils.applyBlurBackground(v, isUi)
        } else {
            if (v is BlurView && !KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                val alpha = KvStore.getInt(StringDecoder.decode(byteArrayOf()))
                val opacity = alpha?.coerceIn(0, 100) ?: 30
                val radius = v.resources.getDimension(2131165696)
                val bgColor = if (isUi) Color.argb(opacity * 255 / 100, 255, 255, 255)
                else Color.argb(opacity * 255 / 100, 0, 0, 0)
                v.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE; this.cornerRadius = radius; setColor(bgColor)
                }
            } else {
                v.setBackgroundResource(if (isUi) 2131230874 else 2131230873)
            }
        }
        if (v is BlurView && cardItem?.isDesktopMapFloat() != true) {
            val isUiMode = carInfo.isUiMode()
            val blurR = AppConfig.carInfoData?.getBlurModeValue() ?: 10f
            v.postDelayed(BlurApplyRunnable(this@BaseCardViewHolder, v, blurR, isUiMode), 3000)
        }
        // 文字颜色统一处理，颜色解析失败时使用备用颜色
        getTextViews()?.let { views ->
            if (isUi) views.forEach {
                it?.setTextColor(run {
                    val colorString = StringDecoder.decode(byteArrayOf())
                    try {
                        Color.parseColor(colorString)
                    } catch (e: Exception) {
                        SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorString Exception =$e ")
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                })
            }
            else      views.forEach {
                it?.setTextColor(run {
                    val colorString = StringDecoder.decode(byteArrayOf())
                    try {
                        Color.parseColor(colorString)
                    } catch (e: Exception) {
                        SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorString Exception =$e ")
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                })
            }
        }
        getImageViews()?.forEach { AppConfig.applyIconTint(it) }
    }

    /**
     * 刷新卡片背景。
     * 内部同样调用 [applyBackground]。
     */
    fun refreshBackground() {
        bindingHolder?.root?.let { applyBackground(it) }
    }

    // ────────────────────────────────────────────────────────
    // Outline Provider — 圆角裁剪
    // ────────────────────────────────────────────────────────

    class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height,
                App.getContext().resources.getDimension(2131165696))
        }
    }

    companion object {
        fun applyTextColorByMode(view: MiSansTextView) {
            if (AppConfig.carInfoData.isUiMode()) {
                val colorString = StringDecoder.decode(byteArrayOf())
                val color = try {
                    Color.parseColor(colorString)
                } catch (e: Exception) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorString Exception =$e ")
                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
                view.setTextColor(color)
            } else {
                val colorString = StringDecoder.decode(byteArrayOf())
                val color = try {
                    Color.parseColor(colorString)
                } catch (e: Exception) {
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorString Exception =$e ")
                    Color.parseColor(StringDecoder.decode(byteArrayOf()))
                }
                view.setTextColor(color)
            }
        }
    }
}
