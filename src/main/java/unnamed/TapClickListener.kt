package unnamed

import android.os.Handler
import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Tells a single tap from a double tap: a second tap within [DOUBLE_TAP_MS] runs [doubleAction], otherwise
 * [singleAction] runs once the wait is over. The refs are shared with the caller so that the state lives across taps.
 */
class TapClickListener(
    private val lastClick: Ref.LongRef,
    private val pending: Ref.BooleanRef,
    private val handler: Handler,
    private val singleAction: () -> Any?,
    private val doubleAction: () -> Any?,
    private val kind: Int
) : View.OnClickListener {

    private val singleTask = Runnable {
        if (pending.element) {
            pending.element = false
            singleAction()
        }
    }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (pending.element && now - lastClick.element < DOUBLE_TAP_MS) {
            pending.element = false
            handler.removeCallbacks(singleTask)
            doubleAction()
        } else {
            pending.element = true
            handler.removeCallbacks(singleTask)
            handler.postDelayed(singleTask, DOUBLE_TAP_MS)
        }
        lastClick.element = now
    }

    companion object {
        const val DOUBLE_TAP_MS = 300L
    }
}
