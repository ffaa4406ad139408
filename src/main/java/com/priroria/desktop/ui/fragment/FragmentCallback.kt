package com.priroria.desktop.ui.fragment

import com.priroria.desktop.utils.music.MusicTracker
import databinding.FloatingViewHolder

/**
 * Callback of the music panel's lyrics ticker (LrcScrollController): each frame it hands the playback snapshot on,
 * and the panel's lyrics move to the line sung at that time.
 */
class FragmentCallback(val views: FloatingViewHolder, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val snapshot = value as MusicTracker.ProgressSnapshot
        views.lrcView.updateTime(snapshot.lyricsPositionMs)
        return Unit
    }
}
