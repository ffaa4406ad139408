// Room DAO of the automation rules.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.AutomatedTasks

@Dao
interface AutomatedTasksDao {
    @Query("DELETE FROM AutomatedTasks WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM AutomatedTasks WHERE groupId = :groupId")
    suspend fun deleteGroupId(groupId: String)

    @Query("UPDATE AutomatedTasks SET isOpen = :isOpen WHERE id = :id")
    suspend fun upDataIsOpen(id: String, isOpen: Boolean?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(tasks: AutomatedTasks)

    @Query("SELECT * FROM AutomatedTasks WHERE id = :key LIMIT 1")
    suspend fun getAutomated2Key(key: String): AutomatedTasks?

    @Query("SELECT * FROM AutomatedTasks")
    suspend fun getAll(): List<AutomatedTasks>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(vararg tasks: AutomatedTasks)
}
