package com.priroria.desktop.data

import java.io.Serializable

data class TrackPage(val audioWithLyricsOption: AudioWithLyricsOption, val track_id: String):Serializable
