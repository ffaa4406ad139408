// Follows the playback position through the current lyrics: while lyrics are loaded it takes the tracker's snapshot
// every 200 ms, finds the LRC line at the lyrics position and reports each new line with how long it lasts.
package com.priroria.desktop.utils.music

import android.os.Handler
import android.os.Looper
import com.priroria.desktop.view.lrcview.LrcView

class ProgressTracker(
    private val snapshot: () -> MusicTracker.ProgressSnapshot,
    private val onLyricsLine: (String?, Boolean, Long) -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var lines: List<LrcView.Line> = emptyList()
    private var key: String? = null
    private var lastIndex = -1

    /** Set when the lyrics of another track came in: the first line reported after it is flagged as new music. */
    private var newMusic = false

    private val tick = object : Runnable {
        override fun run() {
            step()
            handler.postDelayed(this, TICK_MS)
        }
    }

    /** Takes the lyrics [text] (LRC) of the track [key]; a new key starts a new track. */
    fun applyLyricsState(text: String, key: String?) {
        if (key != this.key) {
            newMusic = true
        }
        this.key = key
        lines = LrcView.parse(text)
        lastIndex = -1
        handler.removeCallbacks(tick)
        if (lines.isNotEmpty()) {
            handler.post(tick)
        }
    }

    private fun step() {
        val state = snapshot()
        if (!state.playing) return
        val position = state.lyricsPositionMs
        val index = lines.indexOfLast { it.timeMs <= position }
        if (index < 0 || index == lastIndex) return
        lastIndex = index
        val end = if (index + 1 < lines.size) lines[index + 1].timeMs else state.durationMs
        onLyricsLine(lines[index].text, newMusic, (end - lines[index].timeMs).coerceAtLeast(0L))
        newMusic = false
    }

    companion object {
        const val TICK_MS = 200L
    }
}
