// Lyrics found for one track: the LRC text and the label the lyrics view shows with it (where they came from).
package com.priroria.desktop.data

class LyricsResult(
    val lyrics: String,
    val label: String,
)
