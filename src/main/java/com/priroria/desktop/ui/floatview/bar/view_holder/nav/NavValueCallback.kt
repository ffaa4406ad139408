package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.data.LogFormatter
/**
 * Callback for a string value of the AC temperature item; [type] selects how the value is applied.
 */
class NavValueCallbackC(val owner: AcTemperatureState, val type: Int) : Function1<String, Unit> {
    override fun invoke(data: String) {
        when (type) {
            0 -> {
                val parsed = LogFormatter.parseIntOrNull(byteArrayOf(), data, data)
                val value = parsed ?: -1
                val index = owner.carInfo.acTemperatureValue.indexOf(value)
                if (index != -1) {
                    owner.carInfo.acTemperatureRightIndex = index
                    owner.refreshView()
                }
                return
            }
            else -> {
                val carInfo = owner.carInfo
                carInfo.acTemperatureSubControlSwitch = data.toIntOrNull() == 1
                return
            }
        }
    }
}
