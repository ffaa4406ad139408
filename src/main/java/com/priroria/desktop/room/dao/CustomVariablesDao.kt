// Room DAO of the custom variables.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.priroria.desktop.room.CustomVariables

@Dao
interface CustomVariablesDao {
    @Query("DELETE FROM CustomVariables WHERE variableKey = :key")
    suspend fun deleteByKey(key: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(variables: CustomVariables)

    @Query("SELECT * FROM CustomVariables")
    suspend fun getAll(): List<CustomVariables>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceAll(vararg variables: CustomVariables)
}
