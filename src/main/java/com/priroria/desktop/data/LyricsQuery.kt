// What MusicTracker asks the lyrics lookup for: the track's id, name and the other fields it fills from MusicData.
package com.priroria.desktop.data

class LyricsQuery(
    val id: String,
    val name: String,
    val artistName: String,
    val albumName: String,
    val format: String,
    val pic: String,
    val url: String,
)
