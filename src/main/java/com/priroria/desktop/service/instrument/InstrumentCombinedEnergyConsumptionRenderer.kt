package com.priroria.desktop.service.instrument

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import app.click.TaskDispatcher
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder.decode
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import databinding.EnergyConsumptionBinding
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.roundToInt

/**组合能耗（电 + 油）卡片渲染器，viewType = 7，对应 item_instrument_energy.xml。
 */
class InstrumentCombinedEnergyConsumptionRenderer(
    context: Context,
    config: InstrumentConfig
) : InstrumentRenderer<EnergyConsumptionBinding>(context, config) {

    override val viewType: Int = 7
    override val layoutId = R.layout.item_instrument_energy

    override fun getWidth() = 240
    override fun getHeight() = 44

    override fun bindView(view: View): EnergyConsumptionBinding {
        return EnergyConsumptionBinding.bind(view)
    }

    // ───────── 状态 ─────────

    private var displayText: String = decode(byteArrayOf())

    // 当前输入值：null 表示尚未收到
    var useElectricAmount: BigDecimal? = null
    var useOilAmount: BigDecimal? = null

    private var currentTextSizePx: Float = 0f

    /** The line shown and its size in pixels. */
    val text: String
        get() = displayText
    val textSize: Float
        get() = currentTextSizePx

    companion object {
        private const val CALCULATION_SCALE = 6
        private const val MIN_AUTO_TEXT_SIZE_SP = 6
        val ELECTRICITY_PER_LITER = BigDecimal(decode(byteArrayOf()))
        @JvmField
        val UNIT_KWH = decode(byteArrayOf())
    }

    // ───────── Binding ─────────

    override fun bindData(data: CustomViewInstrumentsData) {
        val b = binding ?: return
        b.valueText.text = displayText
        postRefresh()
    }

    override fun refreshData(data: CustomViewInstrumentsData) {
        postRefresh()
    }

    override fun updateBg(data: CustomViewInstrumentsData) {
        val b = binding ?: return
        b.background.alpha = data.bgTransparency.coerceIn(0, 100) / 100f
    }

    override fun updateStyle(data: CustomViewInstrumentsData) {
        applyTextStyle()
        recalculateText()
    }

    fun applyTextStyle() {
        val b = binding ?: return
        val textSize = KvStore.getString(decode(byteArrayOf()))
            .toFloat()
        currentTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, textSize, b.valueText.resources.displayMetrics
        )
        b.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val autoSizeMax = max(textSize.roundToInt(), MIN_AUTO_TEXT_SIZE_SP)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            b.valueText.setAutoSizeTextTypeUniformWithConfiguration(MIN_AUTO_TEXT_SIZE_SP, autoSizeMax, 1, TypedValue.COMPLEX_UNIT_SP)
        } else {
            b.valueText.setAutoSizeTextTypeUniformWithConfiguration(
                MIN_AUTO_TEXT_SIZE_SP, autoSizeMax, 1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
        val colorHex = KvStore.getString(
            if (AppConfig.current.isUiMode) decode(byteArrayOf()) else decode(byteArrayOf())
        )
        val parsedColor = try {
            Color.parseColor(colorHex)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(
                decode(
                    byteArrayOf()
                ), "color=$colorHex Exception =$e "
            )
            Color.parseColor(decode(byteArrayOf()))
        }
        b.valueText.setTextColor(parsedColor)

        // 同步背景资源与 alpha
        b.background.setBackgroundResource(if (AppConfig.current.isUiMode) 2131231639 else 2131231638)
        val bgAlpha = KvStore.getString(decode(byteArrayOf())).toInt().coerceIn(0, 100)
        b.background.alpha = bgAlpha / 100f
    }

    override fun refreshUiMode() {
        applyTextStyle()
    }

    // ───────── 事件监听 ─────────

    private val electricListener = CombinedEnergyListener(this, 1)
    private val oilListener = CombinedEnergyListener(this, 0)

    override fun onCreate() {
        EventRegistry.register(
            10130,
            oilListener
        )
        EventRegistry.register(
            10129,
            electricListener
        )
    }

    override fun onDestroy() {
        EventRegistry.unregister(
            10130,
            oilListener
        )
        EventRegistry.unregister(
            10129,
            electricListener
        )
        super.onDestroy()
    }

    override fun onViewCreated(binding: EnergyConsumptionBinding) {
        val b = binding
        applyTextStyle()
        b.valueText.text = displayText
        b.root.post(TaskDispatcher(7))
    }

    /**
     * 拼接显示字符串：前缀 + 数值 + 单位，空项省略；任一输入缺失时显示默认文本。
     */
    fun recalculateText() {
        val electric = useElectricAmount
        val oil = useOilAmount
        displayText = if (electric == null || oil == null) {
            decode(
                byteArrayOf()
            )
        } else {
            val unitSetting = KvStore
                .getString(decode(byteArrayOf()))
            val useElectric = unitSetting == UNIT_KWH
            val RM = RoundingMode.HALF_UP
            val raw: BigDecimal = if (useElectric) {
                // 电力分支：电量(kWh) + 油量(升 → kWh)
                oil.multiply(ELECTRICITY_PER_LITER).add(electric)
            } else {
                // 油车分支：油量(升) + 电量(kWh → 升)
                oil.add(
                    electric.divide(
                        ELECTRICITY_PER_LITER,
                        CALCULATION_SCALE,
                        RoundingMode.HALF_UP
                    )
                )
            }
            val finalResult = raw.setScale(1, RM)

            val displayValue = if (finalResult.signum() == 0) BigDecimal(
                BigInteger.ZERO,
                0
            ) else finalResult.stripTrailingZeros()
            val displayValueString = displayValue.toPlainString()
            val unitStr = if (useElectric) decode(byteArrayOf()) else decode(
                byteArrayOf()
            )
            val prefix = KvStore
                .getStringOr(
                    decode(byteArrayOf()),
                    context.getString(R.string.energy_consumption)
                )
                .trim()
            val excepted = listOf(prefix, displayValueString, unitStr)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            excepted
        }
        binding?.let { it.valueText.text = displayText }
        postRefresh()
    }

    fun postRefresh() {
        val b = binding ?: return
        b.valueText.post {
            if (b.valueText.measuredWidth == 0) {
                // 尚未测量时就地触发测量
                b.valueText.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        b.root.width.takeIf { it > 0 } ?: 240,
                        View.MeasureSpec.AT_MOST
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                b.valueText.layout(0, 0, b.valueText.measuredWidth, b.valueText.measuredHeight)
            }
            b.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 200f)
            b.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSizePx)
        }
    }

}
