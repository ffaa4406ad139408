// Lyrics lookup of MusicTracker: builds the cache key of a track, keeps the lyrics found per key, and asks
// LyricsLoader for the others; formatTime writes a time as an LRC tag.
package com.priroria.desktop.utils.music.lyrics

import com.priroria.desktop.data.LyricsQuery
import com.priroria.desktop.data.LyricsResult
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class LyricTimeFormatter {

    private val loader = LyricsLoader()
    private val cache = ConcurrentHashMap<String, LyricsResult>()

    companion object {
        @get:JvmName("instance")
        val instance: LyricTimeFormatter by lazy { LyricTimeFormatter() }

        /** `[mm:ss.xx]` for a time in milliseconds. */
        @JvmStatic
        fun formatTime(timeMs: Long): String {
            val ms = timeMs.coerceAtLeast(0L)
            return String.format(Locale.US, "[%02d:%02d.%02d]", ms / 60000, ms / 1000 % 60, ms % 1000 / 10)
        }
    }

    fun buildCacheKey(query: LyricsQuery): String = "${query.name}_${query.format}_${query.pic}"

    /** Finds the lyrics of [query] (kept ones first) and hands them to [callback]; gives back what the callback gives. */
    suspend fun format(
        query: LyricsQuery?,
        key: String?,
        callback: ((LyricsQuery, LyricsResult?, Boolean) -> Any?)?,
    ): Any? = lookup(query, key, callback, false)

    /** Asks for other lyrics of [query] than those shown, and hands them to [callback] as replaced. */
    suspend fun replace(
        query: LyricsQuery?,
        key: String?,
        callback: ((LyricsQuery, LyricsResult?, Boolean) -> Any?)?,
    ): Any? = lookup(query, key, callback, true)

    private suspend fun lookup(
        query: LyricsQuery?,
        key: String?,
        callback: ((LyricsQuery, LyricsResult?, Boolean) -> Any?)?,
        replace: Boolean,
    ): Any? {
        if (query == null || key == null) return null
        val result = cache[key]?.takeIf { !replace } ?: loader.loadLyrics(query, replace, key)
        if (result != null) cache[key] = result
        return callback?.invoke(query, result, replace)
    }
}
