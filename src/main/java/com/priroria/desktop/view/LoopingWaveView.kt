// Background of the album cover and cruise music windows: a wave that rolls sideways without end, filled with a
// gradient through the cover's top, centre and bottom colours; one wave length passes in [waveSpeed] ms.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

class LoopingWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var topColor = Color.TRANSPARENT
    var centerColor = Color.TRANSPARENT
    var bottomColor = Color.TRANSPARENT

    /** Time (ms) one wave length takes to pass. */
    var waveSpeed = 2000L

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val startTime = SystemClock.uptimeMillis()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0f || h <= 0f) return
        paint.shader = LinearGradient(
            0f, 0f, 0f, h,
            intArrayOf(topColor, centerColor, bottomColor), null, Shader.TileMode.CLAMP,
        )
        val period = waveSpeed.coerceAtLeast(1L)
        val phase = ((SystemClock.uptimeMillis() - startTime) % period) / period.toFloat() * 2f * PI.toFloat()
        val amplitude = h * 0.08f
        val base = h * 0.2f
        path.reset()
        path.moveTo(0f, h)
        val steps = 48
        for (i in 0..steps) {
            val x = w * i / steps
            path.lineTo(x, base + amplitude * sin(2f * PI.toFloat() * i / steps + phase))
        }
        path.lineTo(w, h)
        path.close()
        canvas.drawPath(path, paint)
        if (isAttachedToWindow) {
            postInvalidateOnAnimation()
        }
    }
}
