package com.priroria.desktop.service.instrument

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import com.priroria.desktop.view.MiSansTextView
import databinding.IncludedCellBinding
import databinding.TyreBinding
import androidx.viewbinding.ViewBindings

class InstrumentTyreRenderer(context: Context, config: InstrumentConfig) : InstrumentRenderer<TyreBinding>(context, config) {

    companion object {
        /**
         * 数值低于 -1000 时显示占位文本，否则原样显示
         */
        @JvmStatic
        fun normalizeValue(value: String): String {
            return if ((value.toIntOrNull() ?: 0) < -1000) {
                StringDecoder.decode(byteArrayOf())
            } else {
                value
            }
        }
    }

    override val viewType: Int = 4
    override fun getWidth(): Int = 100 * 70 / 100
    override fun getHeight(): Int = 100 * 120 / 100
    override val layoutId: Int = R.layout.activity_desktop_instrument_car_tyre

    /**
     * 依次查找子视图，缺少任何一个时抛出带资源名的异常
     */
    override fun bindView(view: View): TyreBinding {
        val layout = view as ConstraintLayout
        var missingId = 2131362013
        run {
            if (ViewBindings.findChildViewById(view, 2131362013) as ConstraintLayout? == null) return@run
            missingId = 2131362352
            val cellViewA: View = ViewBindings.findChildViewById<View>(view, 2131362352) ?: return@run
            val cellA = IncludedCellBinding.bind(cellViewA)
            missingId = 2131362353
            val cellViewC: View = ViewBindings.findChildViewById<View>(view, 2131362353) ?: return@run
            val cellC = IncludedCellBinding.bind(cellViewC)
            missingId = 2131362354
            val cellViewB: View = ViewBindings.findChildViewById<View>(view, 2131362354) ?: return@run
            val cellB = IncludedCellBinding.bind(cellViewB)
            missingId = 2131362355
            val cellViewD: View = ViewBindings.findChildViewById<View>(view, 2131362355) ?: return@run
            val cellD = IncludedCellBinding.bind(cellViewD)
            missingId = 2131362493
            if (ViewBindings.findChildViewById(view, 2131362493) as ImageView? == null) return@run
            missingId = 2131362657
            if (ViewBindings.findChildViewById(view, 2131362657) as LinearLayout? == null) return@run
            missingId = 2131362658
            if (ViewBindings.findChildViewById(view, 2131362658) as LinearLayout? == null) return@run
            missingId = 2131362659
            if (ViewBindings.findChildViewById(view, 2131362659) as LinearLayout? == null) return@run
            missingId = 2131362660
            if (ViewBindings.findChildViewById(view, 2131362660) as LinearLayout? == null) return@run
            missingId = 2131363287
            val temperatureTextA = ViewBindings.findChildViewById(view, 2131363287) as MiSansTextView? ?: return@run
            missingId = 2131363288
            val temperatureTextC = ViewBindings.findChildViewById(view, 2131363288) as MiSansTextView? ?: return@run
            missingId = 2131363289
            val temperatureTextB = ViewBindings.findChildViewById(view, 2131363289) as MiSansTextView? ?: return@run
            missingId = 2131363290
            val temperatureTextD = ViewBindings.findChildViewById(view, 2131363290) as MiSansTextView? ?: return@run
            missingId = 2131363386
            val pressureTextA = ViewBindings.findChildViewById(view, 2131363386) as MiSansTextView? ?: return@run
            missingId = 2131363387
            val pressureTextC = ViewBindings.findChildViewById(view, 2131363387) as MiSansTextView? ?: return@run
            missingId = 2131363388
            val pressureTextB = ViewBindings.findChildViewById(view, 2131363388) as MiSansTextView? ?: return@run
            missingId = 2131363389
            val pressureTextD = ViewBindings.findChildViewById(view, 2131363389) as MiSansTextView? ?: return@run
            missingId = 2131363410
            val bgView: View = ViewBindings.findChildViewById<View>(view, 2131363410) ?: return@run
            return TyreBinding(
                layout, cellA, cellC, cellB, cellD,
                temperatureTextA, temperatureTextC, temperatureTextB, temperatureTextD,
                pressureTextA, pressureTextC, pressureTextB, pressureTextD,
                bgView
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
    }

    override fun onDataChanged(data: CustomViewInstrumentsData) {
        refreshStyle()
    }
    override fun onViewCreated(binding: TyreBinding) {
        refreshStyle()
        val updateData = CustomViewInstrumentsData()
        updateData.viewType = viewType
        updateData.bgTransparency = KvStore.getString(
            StringDecoder.decode(byteArrayOf())
        ).toInt()
        updateBg(updateData)
        this.binding?.apply {
            pressureTextA.text = pressureA
            pressureTextB.text = pressureB
            pressureTextC.text = pressureC
            pressureTextD.text = pressureD
            temperatureTextA.text = temperatureA
            temperatureTextB.text = temperatureB
            temperatureTextC.text = temperatureC
            temperatureTextD.text = temperatureD
        }
        App.dispatchRequest(10134, 252)
        App.dispatchRequest(10135, 253, "")
        App.dispatchRequest(10136, 251, "")
        App.dispatchRequest(10137, 249, "")
        App.dispatchRequest(10116, 29, "")
        App.dispatchRequest(10117, 28, "")
        App.dispatchRequest(10118, 30, "")
        App.dispatchRequest(10119, 29, "")
    }

    override fun onCreate() {
        // 轮胎胎压监听器
        registerListener(10134, TyreListener(this, 0))
        registerListener(10135, TyreListener(this, 1))
        registerListener(10136, TyreListener(this, 2))
        registerListener(10137, TyreListener(this, 3))

        // 轮胎温度监听器
        registerListener(10116, TyreListener(this, 4))
        registerListener(10117, TyreListener(this, 5))
        registerListener(10118, TyreListener(this, 6))
        registerListener(10119, TyreListener(this, 7))
    }

    override fun onDestroy() {
        listeners.forEach { (eventId, listener) ->
            EventRegistry.unregister(eventId, listener)
        }
        listeners.clear()
        super.onDestroy()
    }


    override fun refreshUiMode() {
        refreshStyle()
    }
    override fun updateBg(data: CustomViewInstrumentsData) {
        binding?.apply {
            bgView.alpha = data.bgTransparency / 100f
        }
    }
    override fun updateStyle(data: CustomViewInstrumentsData) {
        refreshStyle()
    }
    fun refreshStyle() {
        binding?.apply {
            val binding = this
            // 背景
            bgView.setBackgroundResource(
                if (AppConfig.carInfo.isUiMode()) {
                    R.drawable.shape_dark_bg_10_dp
                } else {
                    R.drawable.shape_white_dp10_bg_color
                }
            )
            // 背景透明度
            bgView.alpha = StringFormatter.decodeInt(byteArrayOf()) / 100f
            // 解析 colorMonitorBgText
            val bgTextKey = if (AppConfig.carInfo.isUiMode()) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
            val bgTextStr = KvStore.getString(bgTextKey)
            val colorMonitorBgText = try {
                Color.parseColor(bgTextStr)
            } catch (e: Exception) {
                SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), "color=" + bgTextStr + " Exception =" + e + " ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }

            // 解析 colorMonitorBgBg
            val bgColorKey = if (AppConfig.carInfo.isUiMode()) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
            val bgColorStr = KvStore.getString(bgColorKey)
            val colorMonitorBgBg = try {
                Color.parseColor(bgColorStr)
            } catch (e: Exception) {
                SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), "color=" + bgColorStr + " Exception =" + e + " ")
                Color.parseColor(StringDecoder.decode(byteArrayOf()))
            }

            binding.apply {
                val labelA = cellA.label as MiSansTextView
                val labelB = cellB.label as MiSansTextView
                val labelC = cellC.label as MiSansTextView
                val labelD = cellD.label as MiSansTextView
                val bgTextColorViews = listOf(labelA, labelB, labelC, labelD, pressureTextA, pressureTextB, pressureTextC, pressureTextD)
                bgTextColorViews.forEach {
                    it.setTextColor(colorMonitorBgText)
                }
                val bgColorViews = listOf(temperatureTextA, temperatureTextB, temperatureTextC, temperatureTextD)
                bgColorViews.forEach {
                    it.setTextColor(colorMonitorBgBg)
                }
                val fontSizeTyre = KvStore.getString(
                    StringDecoder.decode(byteArrayOf())).toFloat()
                val fontSizeMonitor = KvStore.getString(
                    StringDecoder.decode(byteArrayOf())).toFloat()
                val bgTextViews = listOf(pressureTextA, pressureTextB, pressureTextC, pressureTextD)
                bgTextViews.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeTyre)
                }
                val newFontSizeMonitor = fontSizeTyre * 5f / 14f
                val labelViews = listOf(labelA, labelB, labelC, labelD)
                labelViews.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, newFontSizeMonitor)
                }
                val fontViews = listOf(temperatureTextA, temperatureTextB, temperatureTextC, temperatureTextD)
                fontViews.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeMonitor)
                }
                labelA.text = StringDecoder.decode(byteArrayOf())
                labelB.text = StringDecoder.decode(byteArrayOf())
                labelC.text = StringDecoder.decode(byteArrayOf())
                labelD.text = StringDecoder.decode(byteArrayOf())
                val showTireInfo = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                val tireInfoViews = listOf(temperatureTextA, temperatureTextB, temperatureTextC, temperatureTextD)
                tireInfoViews.forEach {
                    it.isVisible = showTireInfo
                }
            }
        }
    }

    var pressureA = StringDecoder.decode(byteArrayOf())
    var pressureB = StringDecoder.decode(byteArrayOf())
    var pressureC = StringDecoder.decode(byteArrayOf())
    var pressureD = StringDecoder.decode(byteArrayOf())

    var temperatureA = StringDecoder.decode(byteArrayOf())
    var temperatureB = StringDecoder.decode(byteArrayOf())
    var temperatureC = StringDecoder.decode(byteArrayOf())
    var temperatureD = StringDecoder.decode(byteArrayOf())

    // 存储注册的监听器，以便取消注册
    val listeners = ArrayList<Pair<Int, (String) -> Unit>>()

    /**
     * 注册事件监听的辅助方法
     */
    fun registerListener(eventId: Int, listener: (String) -> Unit) {
        EventRegistry.register(eventId, listener)
        listeners.add(Pair(eventId, listener))
    }
}
