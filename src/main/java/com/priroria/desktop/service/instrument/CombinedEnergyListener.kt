package com.priroria.desktop.service.instrument

/**
 * 联合能耗监听器：index 为 0 时更新 totalFuelUse，否则更新 totalDcUse
 */
class CombinedEnergyListener(
    val renderer: InstrumentCombinedEnergyConsumptionRenderer,
    val index: Int
) : (String) -> Unit {
    override fun invoke(data: String) {
        when (index) {
            0 -> {
                renderer.totalFuelUse = data.toBigDecimalOrNull()
                renderer.refreshValues()
            }
            else -> {
                renderer.totalDcUse = data.toBigDecimalOrNull()
                renderer.refreshValues()
            }
        }
    }
}
