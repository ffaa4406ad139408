package com.priroria.desktop.service.instrument

/**
 * 联合能耗监听器：index 为 0 时更新 useOilAmount，否则更新 useElectricAmount
 */
class CombinedEnergyListener(
    val renderer: InstrumentCombinedEnergyConsumptionRenderer,
    val index: Int
) : (String) -> Unit {
    override fun invoke(data: String) {
        when (index) {
            0 -> {
                renderer.useOilAmount = data.toBigDecimalOrNull()
                renderer.recalculateText()
            }
            else -> {
                renderer.useElectricAmount = data.toBigDecimalOrNull()
                renderer.recalculateText()
            }
        }
    }
}
