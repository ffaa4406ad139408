// Full-screen view of the playing song's current lyrics line, drawn large and centred with a glow.
package com.priroria.desktop.view.lyrics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class FullscreenGlowLyricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setShadowLayer(24f, 0f, 0f, Color.WHITE)
    }

    /** Shows one lyrics line. */
    fun showLine(line: String) {
        text = line
    }

    fun clearLyrics() {
        text = ""
    }
}
