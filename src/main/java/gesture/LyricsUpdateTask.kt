// Moves a lyrics view to the line sung at a track position (ms); posted to the view's thread by the lyrics tickers
// of the floating lyrics, the music panel and the instrument lyrics.
package gesture

import com.priroria.desktop.view.lrcview.LrcView

class LyricsUpdateTask(val lyricsView: LrcView, val timeMs: Long, val kind: Int) : Runnable {
    override fun run() {
        lyricsView.updateTime(timeMs)
    }
}
