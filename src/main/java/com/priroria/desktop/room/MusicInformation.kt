// Room entity: stored information of one song, keyed by its lyrics key, with the lyrics progress offset.
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MusicInformation(
    @PrimaryKey val musicKey: String,
    val lyricsProgressOffset: Long
)
