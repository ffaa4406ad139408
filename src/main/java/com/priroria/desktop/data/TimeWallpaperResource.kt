package com.priroria.desktop.data

import com.priroria.desktop.utils.ResourceRepository as AppConfig2

data class TimeWallpaperResource(
    val name: String,
    val url: String,
) {
    val selectionKey: String
        get() = AppConfig2.buildKey("$name|$url")
}
