package com.priroria.desktop.utils

import com.priroria.desktop.data.TimeWallpaperResource

/**
 * The end of downloading a chosen time wallpaper: kind 0 (downloaded) makes [resource] the selected one and
 * tells the wallpaper to reload, kind 1 (failed) keeps the selection; both then run [onComplete].
 */
class SelectedWallpaperAction(
    val resource: TimeWallpaperResource,
    val onComplete: () -> Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            ResourceRepository.select(resource)
            ResourceRepository.saveSelection(resource.selectionKey)
            WallpaperDownloader.postUpdateEvent()
        } else {
            WallpaperDownloader.log("keep selection, download failed " + WallpaperDownloader.describe(resource))
        }
        onComplete()
    }
}
