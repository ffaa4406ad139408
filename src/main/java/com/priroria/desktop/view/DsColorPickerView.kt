// Colour setting swatch: shows the colour a setting holds (a "#AARRGGBB" or "#RRGGBB" text); an empty or invalid
// text shows it transparent.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DsColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int = Color.TRANSPARENT
        private set

    /** Shows [value] as the picked colour (restored or default setting). */
    fun setTransparent(value: String) {
        color = try {
            Color.parseColor(value)
        } catch (e: RuntimeException) {
            Color.TRANSPARENT
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, r * 0.9f, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r * 0.1f
        paint.color = Color.GRAY
        canvas.drawCircle(width / 2f, height / 2f, r * 0.9f, paint)
    }
}
