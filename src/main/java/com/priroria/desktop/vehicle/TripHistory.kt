package com.priroria.desktop.vehicle

import com.priroria.desktop.StringDecoder

/** 行程历史条目。 */
data class TripHistory(
    val startTime: Long,
    val endTime: Long,
    val durationSeconds: Long,
    val distanceKm: Double,
    val electricity: Double,
    val source: String = StringDecoder.decode(byteArrayOf()),
    val officialId: Long? = null
)
