package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.utils.WallpaperDownloader
import java.io.File

/** Deletes a custom time wallpaper's file (TaskWrapper 14, the picker's delete); [downloader] logs it. */
class ResourceDeleter(private val downloader: WallpaperDownloader) : (TimeWallpaperCustomResource) -> Unit {
    override fun invoke(resource: TimeWallpaperCustomResource) {
        val deleted = File(resource.filePath).delete()
        WallpaperDownloader.log("delete ${resource.name}: $deleted")
    }
}
