package app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Page of the instrument dialog shown when its content can't be had: a warning mark in a ring. */
class ErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(244, 67, 54) }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 4f
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r / 8f
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.FILL
        canvas.drawRect(cx - r / 12f, cy - r * 0.55f, cx + r / 12f, cy + r * 0.15f, paint)
        canvas.drawCircle(cx, cy + r * 0.45f, r / 10f, paint)
    }
}
