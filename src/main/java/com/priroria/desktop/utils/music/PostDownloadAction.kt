// Lyrics reload of the track playing (MusicTracker.reloadLyrics): with [force] it asks for other lyrics than
// those shown, otherwise it looks them up again.
package com.priroria.desktop.utils.music

import com.priroria.desktop.utils.music.lyrics.LyricTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PostDownloadAction(
    val tracker: MusicTracker,
    val force: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val musicData = tracker.musicData ?: return
        val query = tracker.lyricsQuery ?: return
        val key = tracker.lyricsKey ?: return
        val handler = LyricsResultHandler(tracker, key, musicData)
        if (force) {
            LyricTimeFormatter.instance.replace(query, key, handler::invoke)
        } else {
            LyricTimeFormatter.instance.format(query, key, handler::invoke)
        }
    }
}
