// Fetches the lyrics of a track from the lyrics service behind the app's server address (ApiClient.baseUrl):
// the service answers a JSON list of LRC texts, best match first. A replace request takes the next text of that list
// after the one shown last for the same track.
package com.priroria.desktop.utils.music.lyrics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.adapter.DispatchingFunction
import com.priroria.desktop.data.LyricsQuery
import com.priroria.desktop.data.LyricsResult
import com.priroria.desktop.logic.network.ApiClient
import com.priroria.desktop.utils.SettingBackupDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

class LyricsLoader {

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** Index of the text shown last, per cache key. */
    private val shownIndex = HashMap<String, Int>()

    /** `[time]text` lines whose time is in milliseconds, as some sources give them. */
    private val msLineRegex = Regex("^\\[(\\d+)(,\\d+)?\\](.*)$")
    private val wordTimeRegex = Regex("<\\d+,\\d+,\\d+>|\\(\\d+,\\d+(,\\d+)?\\)")

    suspend fun loadLyrics(query: LyricsQuery?, replace: Boolean, key: String?): LyricsResult? {
        if (query == null || key == null) return null
        val texts = withContext(Dispatchers.IO) { search(query) }
        if (texts.isEmpty()) return null
        val index = if (replace) ((shownIndex[key] ?: 0) + 1) % texts.size else 0
        shownIndex[key] = index
        val lrc = normalize(texts[index])
        SettingBackupDefaults.writeLog(TAG, "lyrics loaded key=$key replace=$replace ${index + 1}/${texts.size}")
        return LyricsResult(lrc, "${index + 1}/${texts.size}")
    }

    private fun search(query: LyricsQuery): List<String> {
        val base = ApiClient.baseUrl.toHttpUrlOrNull() ?: return emptyList()
        val url = base.newBuilder()
            .addPathSegments("lyrics/search")
            .addQueryParameter("name", query.name)
            .addQueryParameter("artist", query.format)
            .addQueryParameter("duration", query.pic)
            .build()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body.isNullOrBlank()) {
                    emptyList()
                } else {
                    Gson().fromJson<List<String>>(body, object : TypeToken<List<String>>() {}.type)
                        ?.filter { it.isNotBlank() } ?: emptyList()
                }
            }
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "lyrics search failed: $e")
            emptyList()
        }
    }

    /** Turns millisecond-timed lines into LRC `[mm:ss.xx]` lines and drops per-word timings; LRC lines stay. */
    private fun normalize(text: String): String {
        val toLrc = DispatchingFunction(msLineRegex, 6, wordTimeRegex, null)
        return text.lines().joinToString("\n") { line -> (toLrc.invoke(line) as String?) ?: line }
    }

    companion object {
        private const val TAG = "LyricsLoader"
    }
}
