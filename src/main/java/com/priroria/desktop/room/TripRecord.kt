// Room entity: one trip, recorded by the app or read from the car's energy database (then with its officialId).
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TripRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val officialId: Long? = null,
    val startTime: Long,
    val endTime: Long,
    val durationSeconds: Long,
    val distanceKm: Double,
    val electricityKwh: Double,
    val source: String?
)
