package com.priroria.desktop.utils

import android.os.Handler
import android.os.Looper
import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable

/**
 * Automatic-park announcement: follows the gear and the speed that the car reports, and, when the car is put in
 * park, speaks the reminder at once or, while it still moves, 1.2 s later once it has stopped ([parkRunnable]).
 */
class ParkSpeaker {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Speaks the park reminder if the car has come to a stop by then. */
    @JvmField
    val parkRunnable: Runnable = NavActionRunnable(this, 22)

    /** When the park reminder was last spoken (ms). */
    @JvmField
    var lastSpeakTime: Long = 0L

    /** Gear names by the gear value the car reports (1 P, 2 R, 3 N, 4 D). */
    @JvmField
    val gearNames: Array<String> = arrayOf("", "P", "R", "N", "D")

    /** The current gear, one of [gearNames]. */
    @JvmField
    var gearType: String = ""

    /** The current speed (km/h, whole). */
    @JvmField
    var speed: Int = 0

    var curSpeed: Int
        get() = speed
        set(value) {
            speed = value
        }

    /** Non-zero while the car still moves: the reminder waits for it to stop. */
    val gearCode: Int
        get() = speed

    fun speak(text: String?) {
        TtsManager.getInstance(App.getContext()).speak(text)
    }

    fun announce(text: String?) = speak(text)

    companion object {
        @JvmStatic
        val instance: ParkSpeaker by lazy { ParkSpeaker() }
    }
}
