package com.priroria.desktop.ui.float_dialog

import android.media.MediaMetadataRetriever
import com.priroria.desktop.data.TimeWallpaperCustomResource
import java.io.File

/** Reads what the custom time-wallpaper list shows of a file (CustomResourceLoader): its name, path and play time. */
object FileMetadataReader {
    fun parse(file: File): TimeWallpaperCustomResource =
        TimeWallpaperCustomResource(file.nameWithoutExtension, file.absolutePath, durationOf(file))

    /** The play time of a video in ms; 0 for a picture or an unreadable file. */
    private fun durationOf(file: File): Long {
        if (file.extension.lowercase() != "mp4") return 0L
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }
}
