package com.priroria.desktop.vehicle

/** 充电历史条目。 */
data class ChargeHistory(
    val startTime: Long,
    val endTime: Long?,
    val startSoc: Int?,
    val endSoc: Int?,
    val energyKwh: Double,
    val chargingType: Int
) {
    override fun toString(): String =
        "ChargeHistory(startTime=$startTime, endTime=$endTime, startSoc=$startSoc$endSoc, energyKwh=$energyKwh, chargingType=$chargingType)"
}
