package com.priroria.desktop.service

import android.os.Looper
import com.priroria.desktop.utils.music.MusicTracker
import gesture.LyricsUpdateTask

class ViewUpdateCallback(private val service: DesktopFloatingLyricsService) :
    (MusicTracker.ProgressSnapshot) -> Unit {

    override fun invoke(progressSnapshot: MusicTracker.ProgressSnapshot) {
        val lyricsView = service.views.lyricsView
        val task = LyricsUpdateTask(
            lyricsView,
            progressSnapshot.lyricsPositionMs,
            0
        )
        // Run at once on the main thread, otherwise hand over to the view's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            lyricsView.post(task)
        }
    }
}
