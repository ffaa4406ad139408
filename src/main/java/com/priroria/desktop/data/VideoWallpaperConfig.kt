// One video of the video wallpaper list (kept as JSON in the settings): its file, whether it is the one that plays
// (nowPlay 1), and whether it is ticked in the wallpaper picker.
package com.priroria.desktop.data

class VideoWallpaperConfig {
    var path: String? = null
    var nowPlay: Int = 0
    var select: Int? = null
}
