package com.priroria.desktop.service.instrument

/**
 * 转速数据监听器，按 index 处理不同的数据
 */
class RotatingSpeedListener(
    val renderer: InstrumentRotatingSpeedRenderer,
    val index: Int
) : (String) -> Unit {
    override fun invoke(data: String) {
        when (index) {
            0 -> {
                renderer.updateSpeed(data.toIntOrNull() ?: 0)
            }
            1 -> {
                renderer.updateSpeed(data.toIntOrNull() ?: 0)
            }
            2 -> {
                val flag = data.toDoubleOrNull()?.toInt() ?: 0
                renderer.speedDisplayFlag = flag
                if (flag <= 0) {
                    renderer.updateSpeed(0)
                }
            }
            else -> {
                if (data.toIntOrNull() == 1) {
                    renderer.updateSpeed(0)
                }
            }
        }
    }
}
