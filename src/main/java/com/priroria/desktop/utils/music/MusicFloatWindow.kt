package com.priroria.desktop.utils.music

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import bindings.CruiseBinding

/**
 * The small floating music window (cover, wave, title and artist) that the account page puts over the screen.
 * FragmentDelayedTask inflates it and adds [rootView] to [windowManager]; AccountFragment removes it.
 */
class MusicFloatWindow {

    lateinit var windowManager: WindowManager
    lateinit var rootView: View
    lateinit var layoutParams: WindowManager.LayoutParams
    var binding: CruiseBinding? = null

    /** Song shown in place of the tracker's when set. */
    var title: String? = null
    var artist: String? = null
    var cover: Bitmap? = null

    /** Lets a long title run as a marquee on one line. */
    fun updateTitleMarquee() {
        val titleView = binding?.titleView ?: return
        titleView.setSingleLine(true)
        titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
        titleView.marqueeRepeatLimit = -1
        titleView.isSelected = true
    }

    /** Keeps the cover and paints the wave in the cover's average colour. */
    fun applyCover(bitmap: Bitmap) {
        cover = bitmap
        val waveView = binding?.waveView ?: return
        if (bitmap.isRecycled) return
        val pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0)
        val rgb = Color.rgb(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        waveView.topColor = (rgb and 0x00FFFFFF) or 0x33000000
        waveView.centerColor = (rgb and 0x00FFFFFF) or 0x66000000
        waveView.bottomColor = (rgb and 0x00FFFFFF) or -0x67000000
        waveView.invalidate()
    }
}
