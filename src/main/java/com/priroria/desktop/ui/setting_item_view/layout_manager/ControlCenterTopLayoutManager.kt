package com.priroria.desktop.ui.setting_item_view.layout_manager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.data.ControlCenterTopItemData

/**
 * Lays out the control center's top bar ([adapter]): its toggles side by side, wrapping to a new row when the
 * bar is full. [contentWidth] / [contentHeight] are the size the laid-out toggles take, which the dialog gives
 * the bar; [filterItems] is told of each new list of toggles.
 */
class ControlCenterTopLayoutManager(private val adapter: RecyclerView.Adapter<*>) : RecyclerView.LayoutManager() {

    var contentWidth: Int = 0
        private set
    var contentHeight: Int = 0
        private set

    private var shownKeys: List<String> = emptyList()

    /** Takes the toggles now shown; answers whether they differ from the last ones (the bar is laid out anew). */
    fun filterItems(items: List<ControlCenterTopItemData>): Boolean {
        val keys = items.map { it.key }
        if (keys == shownKeys) return false
        shownKeys = keys
        requestLayout()
        return true
    }

    /** The bar wraps its toggles: it is measured by laying them out in the room its parent gives. */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = minOf(state.itemCount, adapter.itemCount)
        val available = if (width > 0) width - paddingLeft - paddingRight else Int.MAX_VALUE
        var x = 0
        var y = 0
        var rowHeight = 0
        var maxWidth = 0
        for (position in 0 until count) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(child)
            val childHeight = getDecoratedMeasuredHeight(child)
            if (x > 0 && x + childWidth > available) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            layoutDecoratedWithMargins(
                child, paddingLeft + x, paddingTop + y, paddingLeft + x + childWidth, paddingTop + y + childHeight
            )
            x += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
            maxWidth = maxOf(maxWidth, x)
        }
        contentWidth = if (count == 0) 0 else maxWidth + paddingLeft + paddingRight
        contentHeight = if (count == 0) 0 else y + rowHeight + paddingTop + paddingBottom
    }
}
