package com.priroria.desktop.utils

/** Takes down the overlay windows the desktop put over other apps (the parking-radar alert). */
object OverlayHelper {

    @JvmStatic
    fun reset() {
        RadarAlertOverlay.hide()
    }
}
