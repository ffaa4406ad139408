package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.data.LogFormatter
import util.ByteUtils

class AcTemperatureCallback(
    val holder: AcTemperatureViewHolder,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (mode) {
            // Left temperature: store the position of the parsed value in acTemperatureValue
            0 -> {
                val index = LogFormatter.parseIntOrNull(byteArrayOf(), value, value) ?: -1
                val mappedIndex = ByteUtils.mapIndex(holder.carInfo.acTemperatureValue, index)

                if (mappedIndex != -1) {
                    holder.carInfo.acTemperatureLeftIndex = mappedIndex
                    holder.updateTemperatureView()
                }
            }

            // Sub-control switch: on only when the value is 1
            else -> {
                val state = value.toIntOrNull()
                holder.carInfo.acTemperatureSubControlSwitch = (state == 1)
            }
        }
    }
}
