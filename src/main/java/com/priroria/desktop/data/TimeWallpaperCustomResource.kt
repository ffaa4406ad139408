package com.priroria.desktop.data

data class TimeWallpaperCustomResource(
    val name: String,
    val filePath: String,
    val durationMs: Long,
)
