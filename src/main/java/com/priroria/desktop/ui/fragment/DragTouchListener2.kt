package com.priroria.desktop.ui.fragment

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Drags one splitter handle of [PipStartFragment]. The handle follows the finger (the ratio stays between the other
 * handle and the edge); on release the ratios snap to the nearest allowed pair of thirds, are stored and laid out again.
 * While dragging, the overlays cover the embedded apps.
 */
class DragTouchListener2(
    private val portrait: Ref.BooleanRef,
    private val fragment: PipStartFragment,
    private val downPosition: Ref.FloatRef,
    private val startFirst: Ref.FloatRef,
    private val startSecond: Ref.FloatRef,
    private val allowedRange: Ref.ObjectRef<ClosedFloatingPointRange<Float>>,
    private val isPrimary: Boolean,
    private val overlaysShown: Ref.BooleanRef,
    private val dragStarted: Ref.BooleanRef,
    private val handle: ImageView,
    private val touchSlop: Int,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val binding = fragment.binding ?: return false
        val parent = binding.panelContainer
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                portrait.element = fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                downPosition.element = if (portrait.element) event.rawY else event.rawX
                startFirst.element = fragment.firstRatio
                startSecond.element = fragment.secondRatio
                allowedRange.element = if (isPrimary) 0f..startSecond.element else startFirst.element..1f
                dragStarted.element = false
                overlaysShown.element = false
                handle.alpha = 1f
                parent.removeCallbacks(fragment.animateInTask)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val position = if (portrait.element) event.rawY else event.rawX
                val delta = position - downPosition.element
                if (!dragStarted.element && abs(delta) < touchSlop) return true
                dragStarted.element = true
                if (!overlaysShown.element) {
                    overlaysShown.element = true
                    fragment.setPanelVisible(true)
                }
                val total = if (portrait.element) {
                    parent.height - parent.paddingTop - parent.paddingBottom
                } else {
                    parent.width - parent.paddingLeft - parent.paddingRight
                }
                if (total <= 0) return true
                val start = if (isPrimary) startFirst.element else startSecond.element
                val range = allowedRange.element
                val ratio = (start + delta / total).coerceIn(range.start, range.endInclusive)
                if (isPrimary) fragment.firstRatio = ratio else fragment.secondRatio = ratio
                fragment.applyLayout(false, restoreHidden = false, updateSpec = false)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragStarted.element) {
                    val first = fragment.firstRatio * 3f
                    val second = fragment.secondRatio * 3f
                    val nearest = PipStartFragment.validLayouts.minByOrNull { (a, b) ->
                        abs(a - first) + abs(b - second)
                    } ?: Pair(1, 2)
                    fragment.firstRatio = nearest.first / 3f
                    fragment.secondRatio = nearest.second / 3f
                    fragment.saveRatioState()
                    fragment.applyLayout(true)
                    if (overlaysShown.element) {
                        parent.postDelayed(FragmentTask(fragment, 2), 350L)
                    }
                } else {
                    v.performClick()
                }
                dragStarted.element = false
                fragment.resetHandleBackgrounds()
                parent.removeCallbacks(fragment.animateInTask)
                parent.postDelayed(fragment.animateInTask, 1500L)
                return true
            }
        }
        return false
    }
}
