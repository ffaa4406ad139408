// Room DAO of the trips.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.TripRecord

@Dao
interface TripRecordDao {
    @Query("SELECT * FROM TripRecord ORDER BY startTime DESC LIMIT :limit")
    fun getLatest(limit: Int): List<TripRecord>

    @Query("SELECT * FROM TripRecord WHERE (officialId IS NULL OR officialId = :officialId) AND startTime BETWEEN :fromTime AND :toTime LIMIT 1")
    fun findNativeNear(fromTime: Long, toTime: Long, officialId: Long?): TripRecord?

    @Query("DELETE FROM TripRecord WHERE id = :id")
    fun deleteById(id: Long)

    @Insert
    fun insert(record: TripRecord): Long

    @Query("SELECT * FROM TripRecord")
    suspend fun getAll(): List<TripRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(vararg records: TripRecord)
}
