package app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Page of the instrument dialog shown while its content loads: a turning arc. */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 1
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()
    private var startAngle = 0f

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) / 4f
        paint.strokeWidth = size / 8f
        oval.set(width / 2f - size, height / 2f - size, width / 2f + size, height / 2f + size)
        canvas.drawArc(oval, startAngle, 270f, false, paint)
        startAngle = (startAngle + 12f) % 360f
        if (isAttachedToWindow && visibility == VISIBLE) postInvalidateDelayed(16L)
    }
}
