package com.priroria.desktop.service.instrument

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.EnergyGaugeView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder.decode
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import databinding.InstrumentTextBinding
import java.math.RoundingMode

/**
 * Electricity (kWh/100km, viewType 6) or fuel (L/100km, viewType 5) consumption on the instrument cluster:
 * label, value and unit in one line, fed by the car's consumption events (10129 electricity, 10130 fuel), asked for when
 * the widget is built.
 */
class InstrumentEnergyConsumptionRenderer(
    context: Context,
    config: InstrumentConfig,
    val energyType: EnergyType,
) : InstrumentRenderer<InstrumentTextBinding>(context, config) {

    enum class EnergyType { ELEC, FUEL }

    override val viewType: Int = if (energyType == EnergyType.ELEC) 6 else 5
    override val layoutId: Int = R.layout.layout_instrument_text

    override fun getWidth() = 240
    override fun getHeight() = 44

    override fun bindView(view: View): InstrumentTextBinding {
        val label = view.findViewById<TextView>(R.id.instrument_value_text)
            ?: throw NullPointerException(decode(byteArrayOf()) + view.resources.getResourceName(R.id.instrument_value_text))
        return InstrumentTextBinding(view as ConstraintLayout, label)
    }

    /** The line shown: label, value and unit. */
    var text: String = ""
        private set

    /** Size of the text in pixels. */
    var textSize: Float = 0f
        private set

    private var value: String? = null

    private val valueListener: (String) -> Unit = { data ->
        value = data.toBigDecimalOrNull()?.setScale(1, RoundingMode.HALF_UP)?.stripTrailingZeros()?.toPlainString()
        recalculateText()
    }

    private val eventId get() = if (energyType == EnergyType.ELEC) 10129 else 10130

    override fun onCreate() {
        EventRegistry.register(eventId, valueListener)
    }

    override fun onDestroy() {
        EventRegistry.unregister(eventId, valueListener)
        super.onDestroy()
    }

    override fun onViewCreated(binding: InstrumentTextBinding) {
        applyTextStyle()
        recalculateText()
        App.dispatchRequest(eventId, 0)
    }

    override fun refreshUiMode() {
        applyTextStyle()
    }

    override fun updateBg(data: CustomViewInstrumentsData) {
        binding?.root?.background?.alpha = data.bgTransparency.coerceIn(0, 100) * 255 / 100
    }

    override fun updateStyle(data: CustomViewInstrumentsData) {
        applyTextStyle()
        recalculateText()
    }

    fun applyTextStyle() {
        val b = binding ?: return
        val sizeSp = KvStore.getString(EnergyGaugeView.EnergyType.valueOf(energyType.name).getTextSizeKey()).toFloatOrNull() ?: DEFAULT_TEXT_SIZE_SP
        b.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        textSize = b.label.textSize
        val colorHex = KvStore.getString(if (AppConfig.carInfo.isUiMode()) decode(byteArrayOf()) else decode(byteArrayOf()))
        try {
            b.label.setTextColor(Color.parseColor(colorHex))
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "color=$colorHex Exception =$e ")
        }
        b.root.setBackgroundResource(if (AppConfig.carInfo.isUiMode()) R.drawable.shape_dark_bg_10_dp else R.drawable.shape_white_dp10_bg_color)
        val bgAlpha = KvStore.getString(decode(byteArrayOf())).toIntOrNull() ?: 100
        b.root.background?.alpha = bgAlpha.coerceIn(0, 100) * 255 / 100
    }

    /** Label (the user's or the default), value and unit, empty parts left out; "--" while no value came. */
    fun recalculateText() {
        val defaultLabel = context.getString(
            if (energyType == EnergyType.ELEC) R.string.instrument_elec_consumption_label_default
            else R.string.instrument_fuel_consumption_label_default
        )
        val label = KvStore.getStringOr(decode(byteArrayOf()), defaultLabel).trim()
        val unit = context.getString(
            if (energyType == EnergyType.ELEC) R.string.instrument_unit_elec_consumption
            else R.string.instrument_unit_fuel_consumption
        )
        text = listOf(label, value ?: NO_VALUE, unit).filter { it.isNotEmpty() }.joinToString(" ")
        binding?.label?.text = text
    }

    companion object {
        private const val TAG = "InstrumentEnergyConsumptionRenderer"
        private const val DEFAULT_TEXT_SIZE_SP = 16f
        private const val NO_VALUE = "--"
    }
}
