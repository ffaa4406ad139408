// One time-wallpaper entry as the server lists it in the user info (JSON): its name and video URL.
package com.priroria.desktop.data.result

data class TimeWallpaperData(
    val name: String?,
    val url: String?,
)
