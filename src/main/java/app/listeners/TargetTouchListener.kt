package app.listeners

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.priroria.desktop.utils.ActionRunnable
import com.priroria.desktop.utils.CoreHolder
import com.priroria.desktop.utils.FloatingAnimationEndListener
import dorvobex.DorvobexUpdateListener
import unnamed.UiUtils as ResourceUtils
import widget.ClickTracker
import window.WindowHelper

class TargetTouchListener(val target: Any?, val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        when (kind) {

            1 -> {
                val tracker = target as ClickTracker
                if (event!!.action == MotionEvent.ACTION_UP) {
                    val clickDuration = System.currentTimeMillis() - tracker.lastTapTime
                    if (clickDuration !in 0L..300L) { // Not within 300ms of the previous tap
                        tracker.tapped = false
                    }

                    tracker.onTapUpdate()

                    tracker.tapped = true

                    // Update tracking variables
                    tracker.lastTapTime = System.currentTimeMillis()
                }
                return false
            }

            2 -> {
                return (target as GestureDetector).onTouchEvent(event!!)
            }

            else -> {
                val action = event!!.action
                val holder = target as CoreHolder
                when (action) {

                    MotionEvent.ACTION_DOWN -> {
                        // a touch first ends a slide to the edge still under way, so the fold at its end comes before this touch opens the window
                        (view?.tag as? ValueAnimator)?.cancel()
                        holder.panel?.run {
                            root.visibility = View.GONE
                            content.visibility = View.VISIBLE

                            holder.layoutParams?.run {
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }

                            holder.rootView?.post(ActionRunnable(holder, 1))
                        }

                        holder.lastRawX = event.rawX.toInt()
                        holder.lastRawY = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        holder.run {
                            if (layoutParams != null && rootView != null) {
                                val deltaX = event.rawX.toInt() - lastRawX
                                val deltaY = event.rawY.toInt() - lastRawY

                                // Check for movement threshold to avoid shaky updates
                                if (kotlin.math.abs(deltaX) > 5 || kotlin.math.abs(deltaY) > 5) {
                                    layoutParams?.run {
                                        x += deltaX
                                        y += deltaY
                                    }

                                    updateLayout(true)

                                    windowManager?.updateViewLayout(rootView, layoutParams)

                                    lastRawX = event.rawX.toInt()
                                    lastRawY = event.rawY.toInt()
                                }
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        val windowManager = holder.windowManager

                        val metrics = windowManager!!.run {
                            WindowHelper.getWindowBounds(this)
                        }

                        val currentX = holder.layoutParams!!.x

                        val leftBoundary = metrics.minX

                        val isAtLeftBoundary = currentX <= ResourceUtils.getDimensionPx(2131165456) + leftBoundary

                        if (isAtLeftBoundary) {
                            ValueAnimator.ofInt(
                                holder.layoutParams!!.x,
                                leftBoundary
                            ).apply {
                                duration = 200
                                addUpdateListener(
                                    DorvobexUpdateListener(holder, 10)
                                )
                                addListener(
                                    FloatingAnimationEndListener(holder)
                                )
                                start()
                                view?.tag = this
                            }
                        }
                    }
                }

                return true
            }
        }
    }
}
