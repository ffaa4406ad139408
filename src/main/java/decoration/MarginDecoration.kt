package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the items of a list or grid: [margin] pixels between neighbours (half of it on each side of an item). */
class MarginDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = margin / 2
        outRect.set(half, half, half, half)
    }
}
