package com.priroria.desktop.service.instrument

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.data.TrafficLightData
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.StringDecoder.decode
import com.priroria.desktop.utils.instrument.InstrumentConfig
import com.priroria.desktop.view.TrafficLightView

/**
 * The traffic light ahead on the instrument cluster (viewType 0): the lamp in the light's colour, its arrow and the
 * distance, blinking while a light is ahead; empty when none is.
 */
class InstrumentTrafficLightRenderer(context: Context, config: InstrumentConfig) :
    InstrumentRenderer<ViewBinding>(context, config) {

    override val viewType: Int = 0
    override val layoutId: Int = R.layout.layout_instrument_traffic_light

    override fun getWidth() = 240
    override fun getHeight() = 44

    override fun bindView(view: View): ViewBinding = ViewBinding { view }

    private val lightView: TrafficLightView? get() = binding?.root as TrafficLightView?

    /** The last light the navigation reported. */
    var lightData = TrafficLightData()
        private set

    fun onTrafficLightData(data: TrafficLightData) {
        lightData = data
        showLight()
    }

    override fun onViewCreated(binding: ViewBinding) {
        val bg = CustomViewInstrumentsData()
        bg.viewType = viewType
        bg.bgTransparency = KvStore.getString(decode(byteArrayOf())).toIntOrNull() ?: 100
        updateBg(bg)
        showLight()
    }

    override fun onDataChanged(data: CustomViewInstrumentsData) {
        lightView?.setDesktopCardMode(if (data.height > 0) data.height else getHeight())
    }

    override fun updateBg(data: CustomViewInstrumentsData) {
        binding?.root?.background?.alpha = data.bgTransparency.coerceIn(0, 100) * 255 / 100
    }

    override fun release() {
        lightView?.release()
    }

    private fun showLight() {
        val view = lightView ?: return
        val data = lightData
        if (data.distance > 0) {
            view.show(data.lightColor, data.lightType, data.distance, true)
        } else {
            view.reset()
        }
    }
}
