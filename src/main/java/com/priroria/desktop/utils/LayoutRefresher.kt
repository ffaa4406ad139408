package com.priroria.desktop.utils

import com.priroria.desktop.App

/** Lays the main screen out again (after the dock bar's items or mode changed). */
object LayoutRefresher {

    @JvmStatic
    fun refresh() {
        val activity = App.mainActivity ?: return
        activity.musicPanelStub?.rootLayout?.requestLayout()
        activity.getMusicPanel()?.applyLayoutSize()
    }
}
