package com.priroria.desktop.ui.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import com.priroria.desktop.ui.float_dialog.FloatMenuHost
import kotlin.jvm.internal.Ref

/**
 * Opens the floating menu on a long press unless the PIP is being dragged.
 *
 * @property owner Fragment orchestrating PIP positioning logic.
 * @property longPressTriggered Set when a long press has been handled.
 */
class PipGestureListener(
    val owner: ClockSlideshowFragment,
    val longPressTriggered: Ref.BooleanRef
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onLongPress(e: MotionEvent) {
        if (owner.hasPendingRefresh) return
        longPressTriggered.element = true
        FloatMenuHost().show()
    }
}
