// Room DAO of the stored song information.
package com.priroria.desktop.room.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MusicInformationDao {
    @Query("DELETE FROM MusicInformation")
    suspend fun deleteAll()

    @Query("INSERT OR REPLACE INTO MusicInformation (musicKey, lyricsProgressOffset) VALUES (:key, :offset)")
    suspend fun updateLyricsProgressOffset(key: String, offset: Long)
}
