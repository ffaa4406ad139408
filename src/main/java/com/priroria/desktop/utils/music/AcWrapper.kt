// Click on the music panel's lyrics offset buttons: 0 shifts the lyrics half a second earlier, 1 half a second later
// (MusicTracker stores the offset and posts it back to the panel).
package com.priroria.desktop.utils.music

import android.view.View

class AcWrapper(val panel: MusicPanelController, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        MusicTracker.getInstance().adjustLyricsOffset(if (kind == 0) -OFFSET_STEP_MS else OFFSET_STEP_MS)
    }

    companion object {
        const val OFFSET_STEP_MS = 500L
    }
}
