package com.priroria.desktop.vehicle

import com.priroria.desktop.StringDecoder

/** 行程历史条目。 */
data class TripHistory(
    @JvmField
    val startTime: Long,
    @JvmField
    val endTime: Long,
    @JvmField
    val durationSeconds: Long,
    @JvmField
    val distanceKm: Double,
    @JvmField
    val electricity: Double,
    @JvmField
    val source: String = StringDecoder.decode(byteArrayOf()),
    @JvmField
    val officialId: Long? = null
)
