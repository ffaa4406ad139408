// Lane guidance of the cruise card: one arrow per lane of the lane string (digits give the arrow of each lane:
// 0 straight, 1 left, 2 right, 3 turn round; letters mark the lanes to take), scaled by [setScaleFactor].
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LaneLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lanes: String = ""
    private var iconColor = Color.WHITE
    private var scale = 1f

    /** Set for the compact layout of a desktop card: lanes are drawn side by side without gaps. */
    var flag = false

    fun setLane(lane: String) {
        lanes = lane
        visibility = if (lane.isEmpty()) GONE else VISIBLE
        invalidate()
    }

    fun reset() {
        lanes = ""
        invalidate()
    }

    fun setIconColor(color: Int) {
        iconColor = color
        invalidate()
    }

    fun setScaleFactor(factor: Float) {
        scale = factor
        refresh()
    }

    fun refresh() {
        requestLayout()
        invalidate()
    }

    fun release() {
        reset()
    }

    override fun onDraw(canvas: Canvas) {
        if (lanes.isEmpty()) return
        val gap = if (flag) 0f else 8f * scale
        val laneW = (width - gap * (lanes.length - 1)) / lanes.length
        paint.textSize = minOf(laneW, height.toFloat()) * 0.8f
        lanes.forEachIndexed { i, c ->
            val recommended = c.isLetter()
            paint.color = if (recommended) iconColor else (iconColor and 0x00FFFFFF) or 0x66000000
            val kind = if (recommended) (c.lowercaseChar() - 'a') % 4 else c.digitToIntOrNull() ?: 0
            val arrow = when (kind) {
                1 -> "↰"
                2 -> "↱"
                3 -> "↶"
                else -> "↑"
            }
            canvas.drawText(arrow, i * (laneW + gap), height * 0.8f, paint)
        }
    }
}
