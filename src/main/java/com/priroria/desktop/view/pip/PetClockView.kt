// Analogue clock of the pip page: hour, minute and second hands at [currentTimeMillis]; while attached it ticks
// once a second (DispatchTask kind 7 sets the time and posts itself again).
package com.priroria.desktop.view.pip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.dialog.theme.DispatchTask
import java.util.Calendar

class PetClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val calendar = Calendar.getInstance()
    private var ticker: DispatchTask? = null

    var currentTimeMillis: Long = System.currentTimeMillis()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val task = DispatchTask(this, 7)
        ticker = task
        post(task)
    }

    override fun onDetachedFromWindow() {
        ticker?.let { removeCallbacks(it) }
        ticker = null
        super.onDetachedFromWindow()
    }

    private fun hand(canvas: Canvas, turns: Float, length: Float, width: Float) {
        val cx = this.width / 2f
        val cy = height / 2f
        val angle = Math.toRadians((turns * 360f - 90f).toDouble())
        paint.strokeWidth = width
        canvas.drawLine(cx, cy, cx + (Math.cos(angle) * length).toFloat(), cy + (Math.sin(angle) * length).toFloat(), paint)
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f * 0.9f
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = r * 0.04f
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        calendar.timeInMillis = currentTimeMillis
        val s = calendar.get(Calendar.SECOND)
        val m = calendar.get(Calendar.MINUTE) + s / 60f
        val h = calendar.get(Calendar.HOUR) + m / 60f
        hand(canvas, h / 12f, r * 0.5f, r * 0.07f)
        hand(canvas, m / 60f, r * 0.75f, r * 0.05f)
        paint.color = Color.RED
        hand(canvas, s / 60f, r * 0.85f, r * 0.02f)
    }
}
