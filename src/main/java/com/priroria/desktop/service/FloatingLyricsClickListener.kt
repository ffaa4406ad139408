package com.priroria.desktop.service

import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.music.MusicTracker
import overlay.FloatingViewHolder

class FloatingLyricsClickListener(
    private val service: DesktopFloatingLyricsService,
    private val views: FloatingViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                DesktopFloatingLyricsService.value(
                    views.lockButton,
                    service.tipLock,
                    1500L
                )
                val enabled = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                if (enabled) {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    views.lockButton.setImageResource(R.drawable.icon_flamp_red)
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    views.lockButton.setImageResource(R.drawable.icon_flamp_green)
                }
                service.refreshLyrics()
            }

            1 -> {
                DesktopFloatingLyricsService.value(
                    views.reloadButton,
                    service.tipLyrics,
                    1500L
                )
                MusicTracker.getInstance().reloadLyrics(true)
            }

            else -> {
                DesktopFloatingLyricsService.value(
                    views.menuButton,
                    service.tipMenu,
                    3000L
                )
                val hold = service.hideTask
                val panel = service.views.menuPanel
                panel.removeCallbacks(hold)
                panel.animate().cancel()
                // Slide the panel in from below and hide it again after 3 seconds.
                if (panel.visibility != View.VISIBLE) {
                    panel.alpha = 0f
                    panel.translationY = panel.height.takeIf { it > 0 }?.toFloat() ?: 20f
                    panel.visibility = View.VISIBLE
                }
                panel.animate().alpha(1f).translationY(0f).setDuration(200L).start()
                panel.postDelayed(hold, 3000L)
            }
        }
    }
}
