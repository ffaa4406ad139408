// Room DAO of the hardware key tasks.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.KeyTaskData

@Dao
interface KeyTaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(data: KeyTaskData)

    @Query("SELECT * FROM KeyTaskData WHERE name = :name LIMIT 1")
    suspend fun getAutomated2Key(name: String): KeyTaskData?

    @Query("SELECT * FROM KeyTaskData")
    suspend fun getAll(): List<KeyTaskData>
}
