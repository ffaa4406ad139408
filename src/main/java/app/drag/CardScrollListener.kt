package app.drag

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the touches on the floating card row: a long press on a card starts dragging it ([CardDragCallback]
 * moves it); other touches scroll the row as usual.
 */
class CardScrollListener(val recyclerView: RecyclerView, val touchHelper: ItemTouchHelper) :
    RecyclerView.SimpleOnItemTouchListener() {

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            touchHelper.startDrag(recyclerView.getChildViewHolder(child))
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }
}
