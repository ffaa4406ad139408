// Fan level bar of the climate panel: one bar per level, lit up to the current level.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class NavWindLevelSeekBarDiStyle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Highest fan level. */
    var max = 7

    var progress = 0
        private set

    fun setProgress(level: Int) {
        progress = level.coerceIn(0, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (max <= 0) return
        val slot = width.toFloat() / max
        for (i in 0 until max) {
            paint.color = if (i < progress) Color.WHITE else 0x40FFFFFF
            val barH = height * (i + 1f) / max
            canvas.drawRect(i * slot + slot * 0.15f, height - barH, (i + 1) * slot - slot * 0.15f, height.toFloat(), paint)
        }
    }
}
