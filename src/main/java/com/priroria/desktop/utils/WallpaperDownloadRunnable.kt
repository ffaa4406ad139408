package com.priroria.desktop.utils

import com.priroria.desktop.data.TimeWallpaperResource
import java.io.File

/**
 * Downloads a time wallpaper offered by the server into [target] on [ResourceRepository]'s executor, reporting
 * progress and the result to whoever waits on its url (kind 1: the download that the user info starts).
 */
class WallpaperDownloadRunnable(
    val resource: TimeWallpaperResource,
    val target: File,
    val kind: Int
) : Runnable {
    override fun run() {
        val key = resource.url
        val result = ResourceRepository.download(resource, target) { progress ->
            ResourceRepository.notifyProgress(progress, key)
        }
        SettingBackupDefaults.writeLog(ResourceRepository.TAG, "download ${resource.url} kind=$kind ok=${result.isSuccess}")
        ResourceRepository.finishDownload(result, key)
    }
}
