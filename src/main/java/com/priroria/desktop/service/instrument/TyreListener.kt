package com.priroria.desktop.service.instrument

/**
 * 轮胎数据监听器：index 0-3 更新胎压，4-7 更新温度
 */
class TyreListener(
    val renderer: InstrumentTyreRenderer,
    val index: Int
) : (String) -> Unit {
    override fun invoke(data: String) {
        when (index) {
            0 -> {
                renderer.pressureA = data
                renderer.binding?.pressureTextA?.text = data
            }
            1 -> {
                renderer.pressureB = data
                renderer.binding?.pressureTextB?.text = data
            }
            2 -> {
                renderer.pressureC = data
                renderer.binding?.pressureTextC?.text = data
            }
            3 -> {
                renderer.pressureD = data
                renderer.binding?.pressureTextD?.text = data
            }
            4 -> {
                renderer.temperatureA = InstrumentTyreRenderer.normalizeValue(data)
                renderer.binding?.temperatureTextA?.text = renderer.temperatureA
            }
            5 -> {
                renderer.temperatureB = InstrumentTyreRenderer.normalizeValue(data)
                renderer.binding?.temperatureTextB?.text = renderer.temperatureB
            }
            6 -> {
                renderer.temperatureC = InstrumentTyreRenderer.normalizeValue(data)
                renderer.binding?.temperatureTextC?.text = renderer.temperatureC
            }
            else -> {
                renderer.temperatureD = InstrumentTyreRenderer.normalizeValue(data)
                renderer.binding?.temperatureTextD?.text = renderer.temperatureD
            }
        }
    }
}
