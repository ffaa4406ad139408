// Drives the full-screen lyrics view of the desktop: on while the feature is switched on, shows each new lyrics line
// of the playing song, clears the view when a new song starts.
package com.priroria.desktop.utils.music

import android.view.View
import com.priroria.desktop.view.lyrics.FullscreenGlowLyricsView

class FullscreenLyricsController(val lyricsView: FullscreenGlowLyricsView?) {

    var isEnabled = false
    var isResumed = false
    var isDestroyed = false

    companion object {
        @Volatile
        private var active = false

        /** Whether full-screen lyrics are switched on (they then replace the music panel and the floating lyrics). */
        @JvmStatic
        fun isActive(): Boolean = active
    }

    fun updateState(isEnabled: Boolean = this.isEnabled, isResumed: Boolean = this.isResumed) {
        this.isEnabled = isEnabled
        this.isResumed = isResumed
        active = isEnabled && !isDestroyed
        if (active) {
            show()
        } else {
            lyricsView?.clearLyrics()
            lyricsView?.visibility = View.GONE
        }
    }

    fun show() {
        if (active && isResumed) {
            lyricsView?.visibility = View.VISIBLE
        }
    }

    fun onMusicData(data: MusicTracker.MusicUpdateData) {
        if (!active) {
            return
        }
        if (data.isNewMusic) {
            lyricsView?.clearLyrics()
        }
        // a line comes in musicTitle (type 8, or type 4 marked as a lyrics line)
        if (data.type == 8 || data.isLyricsLine) {
            lyricsView?.showLine(data.musicTitle)
        }
    }

    /** Stops showing lyrics in this view; [clear] also empties it. The switch ([isActive]) stays as set: a desktop started before this one's end goes on with it. */
    fun release(clear: Boolean) {
        if (clear) {
            lyricsView?.clearLyrics()
        }
        lyricsView?.visibility = View.GONE
    }
}
