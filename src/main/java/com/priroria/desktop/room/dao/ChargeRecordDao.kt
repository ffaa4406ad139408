// Room DAO of the charging sessions.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.ChargeRecord

@Dao
interface ChargeRecordDao {
    @Query("SELECT * FROM ChargeRecord ORDER BY startTime DESC LIMIT :limit")
    fun getLatest(limit: Int): List<ChargeRecord>

    @Insert
    fun insert(record: ChargeRecord): Long

    @Query("SELECT * FROM ChargeRecord")
    suspend fun getAll(): List<ChargeRecord>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(vararg records: ChargeRecord)
}
