// Thin horizontal bar of the music card: the played part of the track filled over a dim track line.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var trackColor: Int = 0x40FFFFFF
    var progressColor: Int = Color.WHITE

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val r = h / 2f
        paint.color = trackColor
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, r, r, paint)
        if (max > 0) {
            val x = width * (progress.coerceIn(0, max).toFloat() / max)
            paint.color = progressColor
            canvas.drawRoundRect(0f, 0f, x, h, r, r, paint)
        }
    }
}
