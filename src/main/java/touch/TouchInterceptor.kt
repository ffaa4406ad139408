package touch

import android.view.MotionEvent
import android.view.View
import com.priroria.desktop.utils.ViewUtils

/** Touches of a text field in a window over other apps; kind 1: a tap gives it the focus and opens the keyboard. */
class TouchInterceptor(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            view.requestFocus()
            ViewUtils.showSoftInput(view)
        }
        return false
    }
}
