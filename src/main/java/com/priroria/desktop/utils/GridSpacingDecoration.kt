package com.priroria.desktop.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.utils.ScreenUtils as DimenUtils

class GridSpacingDecoration(
    context: Context, horizontalSpacingDp: Int, verticalSpacingDp: Int,
    private val includeEdge: Boolean // Whether to add spacing for the edge items.
) : RecyclerView.ItemDecoration() {
    private val horizontalSpacing: Int = DimenUtils.dpToPx(context, horizontalSpacingDp)
    private val verticalSpacing: Int = DimenUtils.dpToPx(context, verticalSpacingDp)

    companion object {
        /**
         * 判断一个View是否在第一行
         */
        @JvmStatic
        fun isInFirstRow(
            manager: GridLayoutManager, parent: RecyclerView, view: View
        ): Boolean {
            val position = parent.getChildAdapterPosition(view)
            val spanSizeLookup = manager.spanSizeLookup
            if (position >= 0) {
                var spanSum = 0
                var index = 0
                while (true) {
                    spanSum += spanSizeLookup.getSpanSize(index)
                    if (spanSum > manager.spanCount) {
                        return false
                    }
                    if (index == position) {
                        return true
                    }
                    index++
                }
            } else {
                return true
            }
        }
    }

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val lp = view.layoutParams
            val lp2 = lp as GridLayoutManager.LayoutParams
            val spanCount = layoutManager.spanCount
            val spanSize = lp2.spanSize
            val spanIndex = lp2.spanIndex

            if (includeEdge) {
                // 处理包含边缘间距的逻辑
                rect.left =
                    (spanCount - spanIndex) * horizontalSpacing / spanCount
                rect.right =
                    (spanIndex + spanSize) * horizontalSpacing / spanCount

                if (isInFirstRow(layoutManager, parent, view)) {
                    rect.top = verticalSpacing
                }
                rect.bottom = verticalSpacing
            } else {
                // 处理不含边缘间距的逻辑
                rect.left = spanIndex * horizontalSpacing / spanCount
                rect.right =
                    (spanCount - spanIndex - spanSize) * horizontalSpacing / spanCount

                if (!isInFirstRow(layoutManager, parent, view)) {
                    rect.top = verticalSpacing
                }
            }
        }
    }
}
