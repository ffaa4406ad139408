package com.priroria.desktop.service.instrument

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.SpeedGaugeView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder.decode
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.instrument.InstrumentConfig
import databinding.InstrumentTextBinding

/**
 * Engine (viewType 2) or front motor (viewType 3) speed in rpm on the instrument cluster, fed by the car's speed
 * events (200159 engine, 200163 motor); the engine's also follows the engine power (200162): no power, speed 0.
 */
class InstrumentRotatingSpeedRenderer(
    context: Context,
    config: InstrumentConfig,
    val speedType: SpeedType,
) : InstrumentRenderer<InstrumentTextBinding>(context, config) {

    enum class SpeedType { ENGINE, MOTOR }

    override val viewType: Int = if (speedType == SpeedType.ENGINE) 2 else 3
    override val layoutId: Int = R.layout.layout_instrument_text

    override fun getWidth() = 100
    override fun getHeight() = 60

    override fun bindView(view: View): InstrumentTextBinding {
        val label = view.findViewById<TextView>(R.id.instrument_value_text)
            ?: throw NullPointerException(decode(byteArrayOf()) + view.resources.getResourceName(R.id.instrument_value_text))
        return InstrumentTextBinding(view as ConstraintLayout, label)
    }

    /** Last speed in rpm. */
    var speed: Int = 0
        private set

    /** The engine's power state as the car reports it; 0 or less: the engine is off. */
    var speedDisplayFlag: Int = 0

    private val listeners: List<Pair<Int, RotatingSpeedListener>> =
        if (speedType == SpeedType.ENGINE) {
            listOf(200159 to RotatingSpeedListener(this, 0), 200162 to RotatingSpeedListener(this, 2))
        } else {
            listOf(200163 to RotatingSpeedListener(this, 1))
        }

    override fun onCreate() {
        listeners.forEach { (eventId, listener) -> EventRegistry.register(eventId, listener) }
    }

    override fun onDestroy() {
        listeners.forEach { (eventId, listener) -> EventRegistry.unregister(eventId, listener) }
        super.onDestroy()
    }

    fun updateSpeed(rpm: Int) {
        speed = rpm
        binding?.label?.text = speedText()
    }

    override fun onViewCreated(binding: InstrumentTextBinding) {
        applyTextStyle()
        binding.label.text = speedText()
    }

    override fun refreshUiMode() {
        applyTextStyle()
    }

    override fun updateBg(data: CustomViewInstrumentsData) {
        binding?.root?.background?.alpha = data.bgTransparency.coerceIn(0, 100) * 255 / 100
    }

    override fun updateStyle(data: CustomViewInstrumentsData) {
        applyTextStyle()
    }

    private fun speedText(): String = "$speed " + context.getString(R.string.instrument_unit_rotating_speed)

    private fun applyTextStyle() {
        val b = binding ?: return
        val sizeSp = KvStore.getString(decode(byteArrayOf())).toFloatOrNull() ?: DEFAULT_TEXT_SIZE_SP
        b.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        val colorHex = KvStore.getString(if (AppConfig.carInfo.isUiMode()) decode(byteArrayOf()) else decode(byteArrayOf()))
        try {
            b.label.setTextColor(Color.parseColor(colorHex))
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "color=$colorHex Exception =$e ")
        }
        b.root.setBackgroundResource(if (AppConfig.carInfo.isUiMode()) R.drawable.shape_dark_bg_10_dp else R.drawable.shape_white_dp10_bg_color)
        val bgAlpha = KvStore.getString(SpeedGaugeView.SpeedType.valueOf(speedType.name).getBgTransparencyKey()).toIntOrNull() ?: 100
        b.root.background?.alpha = bgAlpha.coerceIn(0, 100) * 255 / 100
    }

    companion object {
        private const val TAG = "InstrumentRotatingSpeedRenderer"
        private const val DEFAULT_TEXT_SIZE_SP = 16f
    }
}
