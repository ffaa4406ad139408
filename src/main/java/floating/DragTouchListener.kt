package floating

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Drags the view by its margins inside the given bounds and saves the final position.
 * A tap on the primary text without dragging runs the controller's callback.
 */
class DragTouchListener(
    val startX: Ref.FloatRef,
    val startY: Ref.FloatRef,
    val downRawX: Ref.FloatRef,
    val downRawY: Ref.FloatRef,
    val moved: Ref.BooleanRef,
    val controller: OverlayController,
    val touchedInside: Ref.BooleanRef,
    val touchSlop: Int,
    val maxX: Int,
    val minY: Int,
    val parentHeight: Int,
    val bottomMargin: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val p = view.layoutParams as ConstraintLayout.LayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.rawX
                startY.element = event.rawY
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                moved.element = false

                val holder = controller.binding
                val s = holder?.primaryText
                touchedInside.element =
                    s != null && event.x >= s.left && event.x <= s.right && event.y >= s.top && event.y <= s.bottom
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!moved.element &&
                    (abs(event.rawX - downRawX.element) > touchSlop ||
                            abs(event.rawY - downRawY.element) > touchSlop)
                ) {
                    moved.element = true
                }

                val dx = event.rawX - startX.element
                val dy = event.rawY - startY.element
                val newStart = p.marginStart + dx.toInt()
                val newTop = p.topMargin + dy.toInt()

                val clampedStart = newStart.coerceIn(0, maxX - view.width)
                val clampedTop = newTop.coerceIn(minY, parentHeight - view.height - bottomMargin)

                p.marginStart = clampedStart
                p.topMargin = clampedTop
                view.layoutParams = p

                startX.element = event.rawX
                startY.element = event.rawY
                return true
            }

            MotionEvent.ACTION_UP -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    "${p.marginStart},${p.topMargin}"
                )

                if (touchedInside.element && !moved.element) {
                    controller.callback?.invoke()
                }
                return true
            }

            else -> return false
        }
    }
}
