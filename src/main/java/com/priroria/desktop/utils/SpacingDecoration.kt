package com.priroria.desktop.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps [spacingX] pixels after and [spacingY] below each item of a list. */
class SpacingDecoration(private val spacingX: Int, private val spacingY: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spacingX, spacingY)
    }
}
