// Cover of a media-centre track whose album has no art in MediaStore: reads the picture embedded in the track's file
// (the file named by the media info, else the first file of its album) and hands it to MusicTracker as the cover,
// unless another track plays meanwhile.
package com.priroria.desktop.utils.music

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.MediaInfoDs
import com.priroria.desktop.utils.SettingBackupDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

class FetchAlbumCoverCoroutine(
    val mediaInfo: MediaInfoDs,
    val tracker: MusicTracker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val title = mediaInfo.fileName
        val bitmap = withContext(Dispatchers.IO) {
            val path = mediaInfo.fileName?.takeIf { File(it).isFile } ?: albumFilePath(mediaInfo.albumName)
            path?.let { readEmbeddedPicture(it) }
        } ?: return
        if (tracker.title == title) {
            MusicTracker.saveAlbumBitmap(bitmap, StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun albumFilePath(albumName: String?): String? {
        if (albumName.isNullOrBlank()) return null
        @Suppress("DEPRECATION")
        val column = MediaStore.Audio.Media.DATA
        return App.getContext().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(column),
            MediaStore.Audio.Media.ALBUM + " = ?",
            arrayOf(albumName),
            null
        )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }

    private fun readEmbeddedPicture(path: String) = try {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            retriever.embeddedPicture?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } finally {
            retriever.release()
        }
    } catch (e: Exception) {
        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "album cover of $path failed: $e")
        null
    }
}
