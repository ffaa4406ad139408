// Clicks on the music panel's buttons, as on the floating lyrics window's: 0 (menu) opens the lyrics offset bar and
// closes it again after 3 s; 1 (play) switches the stored setting and its pause/play icon; 2 (option) fetches the
// lyrics again. Each click shows the button's hint again.
package com.priroria.desktop.utils.music

import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import databinding.FloatingViewHolder

class SurfaceTask(
    private val panel: MusicPanelController,
    private val views: FloatingViewHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                views.hiddenView.visibility = View.VISIBLE
                panel.scheduleHide()
            }

            1 -> {
                MusicPanelController.showAndPostDelayed(views.playButton, panel.firstTipRunnable, 1500L)
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    views.playButton.setImageResource(R.drawable.ic_play)
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    views.playButton.setImageResource(R.drawable.ic_pause)
                }
            }

            else -> {
                MusicPanelController.showAndPostDelayed(views.optionButton, panel.secondTipRunnable, 1500L)
                MusicTracker.getInstance().reloadLyrics(true)
            }
        }
    }
}
