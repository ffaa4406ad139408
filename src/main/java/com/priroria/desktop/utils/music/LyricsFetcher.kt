// Lyrics lookup of a new track, started by MusicTracker: asks LyricTimeFormatter for the lyrics of [query] and,
// through LyricsResultHandler, publishes them if the track is still the one playing.
package com.priroria.desktop.utils.music

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LyricsQuery
import com.priroria.desktop.data.LyricsResult
import com.priroria.desktop.data.MusicData
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.music.lyrics.LyricTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LyricsFetcher(
    val tracker: MusicTracker,
    val musicData: MusicData,
    val query: LyricsQuery,
    val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LyricTimeFormatter.instance.format(query, key, LyricsResultHandler(tracker, key, musicData)::invoke)
    }

    companion object {
        /** Shows [result] as the lyrics of the track [key] unless another track plays meanwhile. */
        @JvmStatic
        fun fetchLyrics(
            owner: MusicTracker,
            key: String,
            musicData: MusicData,
            query: LyricsQuery,
            result: LyricsResult?,
            replaced: Boolean,
        ): Any {
            if (owner.lyricsKey != key) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "lyrics dropped, track changed key=$key")
                return Unit
            }
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "lyrics for ${query.name} (${musicData.appPkgName}) found=${result != null} replaced=$replaced"
            )
            if (result == null || result.lyrics.isBlank()) {
                owner.publishLyricsState("", StringDecoder.decode(byteArrayOf()))
            } else {
                owner.publishLyricsState(result.lyrics, result.label)
            }
            return Unit
        }
    }
}
