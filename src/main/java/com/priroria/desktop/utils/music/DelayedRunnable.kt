// Delayed steps of the floating music panel: 0, 1 and 2 fade the play, option and menu buttons out again after they
// were shown; 3 closes the lyrics offset bar once the panel has been left alone.
package com.priroria.desktop.utils.music

import android.view.View

class DelayedRunnable(val panel: MusicPanelController, val kind: Int) : Runnable {
    override fun run() {
        val views = panel.playerViews ?: return
        when (kind) {
            0 -> MusicPanelController.animateAlpha(views.playButton, 0f, 200L)
            1 -> MusicPanelController.animateAlpha(views.optionButton, 0f, 200L)
            2 -> MusicPanelController.animateAlpha(views.menuButton, 0f, 200L)
            else -> views.hiddenView.visibility = View.GONE
        }
    }
}
