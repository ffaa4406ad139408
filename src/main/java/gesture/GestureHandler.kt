package gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.priroria.desktop.ui.float_dialog.ActionDialog
import com.priroria.desktop.ui.fragment.HomeFragment2
import com.priroria.desktop.view.lrcview.LrcView

class GestureHandler(val target: Any, val mode: Int) :
    GestureDetector.SimpleOnGestureListener() {

    companion object {
        const val MODE_LRC = 0
        const val MODE_HOME_FRAGMENT = 1
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        return when (mode) {
            MODE_HOME_FRAGMENT -> {
                val homeFrag = target as HomeFragment2
                HomeFragment2.PAGE_INDEX
                homeFrag.handleDoubleTap()
                true
            }
            else -> super.onDoubleTap(event)
        }
    }

    override fun onLongPress(event: MotionEvent) {
        when (mode) {
            MODE_HOME_FRAGMENT -> {
                val homeFrag = target as HomeFragment2
                HomeFragment2.PAGE_INDEX
                homeFrag.javaClass
                ActionDialog().open()
            }
            else -> super.onLongPress(event)
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        return when (mode) {
            MODE_LRC -> {
                val lrcView = target as LrcView
                if (lrcView.hasLrc()) {
                    lrcView.javaClass
                }
                lrcView.javaClass
                super.onSingleTapConfirmed(event)
            }
            else -> {
                val homeFrag = target as HomeFragment2
                homeFrag.popup?.dismiss()
                homeFrag.handleSingleTap()
                true
            }
        }
    }

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return when (mode) {
            MODE_LRC -> {
                val lrcView = target as LrcView
                if (lrcView.hasLrc()) {
                    lrcView.javaClass
                }
                super.onFling(event1, event2, velocityX, velocityY)
            }
            else -> super.onFling(event1, event2, velocityX, velocityY)
        }
    }

    override fun onScroll(
        event1: MotionEvent?,
        event2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return when (mode) {
            MODE_LRC -> {
                val lrcView = target as LrcView
                if (lrcView.hasLrc()) {
                    lrcView.javaClass
                }
                super.onScroll(event1, event2, distanceX, distanceY)
            }
            else -> super.onScroll(event1, event2, distanceX, distanceY)
        }
    }

    override fun onDown(event: MotionEvent): Boolean {
        return when (mode) {
            MODE_LRC -> {
                val lrcView = target as LrcView
                if (lrcView.hasLrc()) {
                    lrcView.removeCallbacks(lrcView.pendingRunnable)
                }
                false
            }
            else -> true
        }
    }
}
