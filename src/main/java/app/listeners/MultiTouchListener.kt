package app.listeners

import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.RadarAlertOverlay

class MultiTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                return true
            }

            1 -> {
                val context = v.requestFocus().run { App.getContext() } // Application context

                (context.getSystemService(StringDecoder.decode(byteArrayOf()))
                        as? InputMethodManager)?.run {
                    // Show keyboard
                    showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                }
                // Return false to allow normal focus handling
                return false
            }
            2 -> {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        v.parent?.requestDisallowInterceptTouchEvent(true) // Block parent scroll
                    }
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP -> {
                        v.parent?.requestDisallowInterceptTouchEvent(false) // Release parent scroll
                    }
                }
                return false
            }

            3 -> {
                return false
            }

            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        RadarAlertOverlay.screenWidth = event.rawX.toInt()
                        RadarAlertOverlay.screenHeight = event.rawY.toInt()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val deltaX = event.rawX.toInt() - RadarAlertOverlay.screenWidth
                        val deltaY = event.rawY.toInt() - RadarAlertOverlay.screenHeight

                        // Avoid jitter by requiring some minimum movement
                        if (kotlin.math.abs(deltaX) > 5 || kotlin.math.abs(deltaY) > 5) {
                            RadarAlertOverlay.layoutParams?.run {
                                x += deltaX
                                y += deltaY
                            }

                            // Check if overlay is within screen bounds
                            val displayMetrics = App.getContext().resources.displayMetrics
                            val screenWidth = displayMetrics.widthPixels
                            val screenHeight = displayMetrics.heightPixels

                            RadarAlertOverlay.overlayView!!.measure(
                                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                            )

                            val overlayWidth = RadarAlertOverlay.overlayView!!.measuredWidth
                            val overlayHeight = RadarAlertOverlay.overlayView!!.measuredHeight

                            // Prevent overlay from moving off-screen
                            if (RadarAlertOverlay.layoutParams!!.x < 0) RadarAlertOverlay.layoutParams!!.x = 0
                            if (RadarAlertOverlay.layoutParams!!.y < 0) RadarAlertOverlay.layoutParams!!.y = 0
                            if (RadarAlertOverlay.layoutParams!!.x > screenWidth - overlayWidth) RadarAlertOverlay.layoutParams!!.x =
                                (screenWidth - overlayWidth)
                            if (RadarAlertOverlay.layoutParams!!.y > screenHeight - overlayHeight) RadarAlertOverlay.layoutParams!!.y =
                                (screenHeight - overlayHeight)

                            // Save last known position
                            KvStore.putString(
                                StringDecoder.decode(byteArrayOf()),
                                "${RadarAlertOverlay.layoutParams!!.x},${RadarAlertOverlay.layoutParams!!.y}"
                            )

                            RadarAlertOverlay.windowManager?.updateViewLayout(
                                RadarAlertOverlay.overlayView,
                                RadarAlertOverlay.layoutParams!!
                            )

                            // Update initial touch position
                            RadarAlertOverlay.screenWidth = event.rawX.toInt()
                            RadarAlertOverlay.screenHeight = event.rawY.toInt()
                        }
                    }
                }
                return true
            }
        }
    }
}
