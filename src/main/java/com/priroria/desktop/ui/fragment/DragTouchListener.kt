package com.priroria.desktop.ui.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Handles draggable PIP input and translates touches into movement state.
 *
 * @property gestureDetector Detector for long-press interactions.
 * @property startRawX Stores the pointer X at gesture start.
 * @property startRawY Stores the pointer Y at gesture start.
 * @property startX Stores the child X at gesture start.
 * @property startY Stores the child Y at gesture start.
 * @property owner Fragment orchestrating PIP positioning logic.
 * @property longPressed Reference set by the gesture detector on long presses.
 * @property touchSlop Minimum movement threshold before dragging begins.
 */
class DragTouchListener(
    val gestureDetector: GestureDetector,
    val startRawX: Ref.FloatRef,
    val startRawY: Ref.FloatRef,
    val startX: Ref.FloatRef,
    val startY: Ref.FloatRef,
    val owner: ClockSlideshowFragment,
    val longPressed: Ref.BooleanRef,
    val touchSlop: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startRawX.element = event.rawX
                startRawY.element = event.rawY
                startX.element = v.x
                startY.element = v.y
                owner.hasPendingRefresh = false
                longPressed.element = false
                v.parent?.requestDisallowInterceptTouchEvent(true)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - startRawX.element
                val dy = event.rawY - startRawY.element
                if (!owner.hasPendingRefresh && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    owner.hasPendingRefresh = true
                }
                if (!owner.hasPendingRefresh) {
                    return true
                }
                val bounds = owner.computeBounds()
                val targetX = (startX.element + dx).coerceIn(bounds.minX, bounds.maxX)
                val targetY = (startY.element + dy).coerceIn(bounds.minY, bounds.maxY)
                v.x = targetX
                v.y = targetY
                true
            }

            MotionEvent.ACTION_UP -> {
                v.parent?.requestDisallowInterceptTouchEvent(false)
                when {
                    longPressed.element -> longPressed.element = false
                    owner.hasPendingRefresh -> {
                        val binding = owner.binding
                        if (binding != null) {
                            val pipView = binding.clockContainer
                            val bounds = owner.computeBounds()
                            val availableWidth = bounds.maxX - bounds.minX
                            val availableHeight = bounds.maxY - bounds.minY
                            // Stores the position as fractions of the draggable area.
                            val normalizedX = if (availableWidth > 0f) {
                                ((pipView.x - bounds.minX) / availableWidth).coerceIn(0f, 1f)
                            } else 0.5f
                            val normalizedY = if (availableHeight > 0f) {
                                ((pipView.y - bounds.minY) / availableHeight).coerceIn(0f, 1f)
                            } else 0.5f
                            KvStore.putString(StringDecoder.decode(byteArrayOf()), "$normalizedX,$normalizedY")
                        }
                    }

                    else -> v.performClick()
                }
                owner.hasPendingRefresh = false
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                v.parent?.requestDisallowInterceptTouchEvent(false)
                owner.hasPendingRefresh = false
                owner.applyPositionOffset()
                true
            }

            else -> false
        }
    }
}
