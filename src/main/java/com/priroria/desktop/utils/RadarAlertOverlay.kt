package com.priroria.desktop.utils

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import databinding.RadarAlertBinding as RadarAlertViews

object RadarAlertOverlay {
    val TAG: String = StringDecoder.decode(byteArrayOf())
    
    var windowManager: WindowManager? = null

    var overlayView: View? = null

    var layoutParams: WindowManager.LayoutParams? = null

    var screenWidth = 0

    var screenHeight = 0
    
    // 状态编号 -> 文字颜色；颜色解析失败时记录日志并使用备用颜色
    val stateColors: LinkedHashMap<Int, Int> = linkedMapOf(
        1 to StringDecoder.decode(byteArrayOf()).let { color ->
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
        },
        2 to StringDecoder.decode(byteArrayOf()).let { color ->
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
        },
        4 to StringDecoder.decode(byteArrayOf()).let { color ->
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
        },
        3 to StringDecoder.decode(byteArrayOf()).let { color ->
            try {
                Color.parseColor(color)
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "color=$color Exception =$e ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }
        }
    )
    
    val unitText: String = StringDecoder.decode(byteArrayOf())
    
    /** 最近更新的区域（-1 表示未设置） */
    var area = -1
    var state = -1
    
    var isDarkTheme = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
    var views: RadarAlertViews? = null

    var threshold = StringDecoder.decode(byteArrayOf()).toInt()

    var defaultColor = StringDecoder.decode(byteArrayOf())

    /**
     * The gear the car last reported (MainActivityCallback) and the reverse gear's code, in which the alert stays up:
     * the pair that the distance handler's show check (RadarAlertHandler) compares.
     */
    var currentGear: String
        get() = defaultColor
        set(value) {
            defaultColor = value
        }
    val triggerGear: String
        get() = unitText

    val tag: String
        get() = TAG

    /** Takes the alert window down (the car left the reverse gear). */
    fun hide() = removeOverlay()

    /**
     * 从 KV Store 读取主题设置并刷新背景
     */
    fun updateTheme() {
        isDarkTheme = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        val v = views ?: return
        v.background.setBackgroundResource(if (isDarkTheme) 2131230846 else 2131231651)
    }

    /**
     * 移除悬浮窗
     */
    fun removeOverlay() {
        try {
            val view = overlayView
            if (view != null && windowManager != null) {
                windowManager?.removeView(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            overlayView = null
            views = null
            windowManager = null
            layoutParams = null
        }
    }

    /**
     * 更新雷达报警文本
     */
    fun setAlertText(area: Int, text: String) {
        val belowThreshold = text.toInt() < threshold
        val display = LogFormatter.format(text, "")
        val prefix = ""
        val item = prefix + display
        val v = views ?: return
        when (area) {
            101169 -> {
                val textView = v.value1
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
                textView.text = item
            }
            101170 -> {
                v.value2.text = item
                val textView = v.value2
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101171 -> {
                v.value3.text = item
                val textView = v.value3
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101172 -> {
                v.value4.text = item
                val textView = v.value4
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101173 -> {
                v.value5.text = item
                val textView = v.value5
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101174 -> {
                v.value6.text = item
                val textView = v.value6
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101175 -> {
                v.value7.text = item
                val textView = v.value7
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101176 -> {
                v.value8.text = item
                val textView = v.value8
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
            101177 -> {
                v.value9.text = item
                val textView = v.value9
                textView.visibility = if (belowThreshold) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 更新雷达报警状态与颜色（以当前 area 对应的 TextView 为操作对象）
     * @param area 区域编号
     * @param state 状态编号
     */
    fun updateAlertColor(area: Int, state: Int) {
        val tag = TAG

        if (state == 0) {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(byteArrayOf()))
            return
        }
        RadarAlertOverlay.area = area
        RadarAlertOverlay.state = state
        SettingBackupDefaults.writeLog(tag, "updateRadarAlertViewState  area=" + area + " state=" + state + stateColors[state])
        val v = views ?: return
        when (area) {
            201169 -> stateColors[state]?.let { v.value1.setTextColor(it) }
            201170 -> stateColors[state]?.let { v.value2.setTextColor(it) }
            201171 -> stateColors[state]?.let { v.value3.setTextColor(it) }
            201172 -> stateColors[state]?.let { v.value4.setTextColor(it) }
            201173 -> stateColors[state]?.let { v.value5.setTextColor(it) }
            201174 -> stateColors[state]?.let { v.value6.setTextColor(it) }
            201175 -> stateColors[state]?.let { v.value7.setTextColor(it) }
            201176 -> stateColors[state]?.let { v.value8.setTextColor(it) }
            201177 -> stateColors[state]?.let { v.value9.setTextColor(it) }
        }
    }
}
