// Room entity: one finished charging session.
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChargeRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val startTime: Long,
    val endTime: Long?,
    val startSoc: Int?,
    val endSoc: Int?,
    val energyKwh: Double,
    val chargingType: Int
)
