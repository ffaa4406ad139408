// Room DAO of the automation rule groups.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.TaskGroupingData

@Dao
interface TasksGroupDao {
    @Query("DELETE FROM TaskGroupingData WHERE id = :id")
    suspend fun deleteById(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(group: TaskGroupingData)

    @Query("UPDATE TaskGroupingData SET isOpen = :isOpen WHERE id = :id")
    suspend fun upDataIsOpen(id: String, isOpen: Boolean?)

    @Query("SELECT * FROM TaskGroupingData")
    suspend fun getAll(): List<TaskGroupingData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(vararg groups: TaskGroupingData)
}
