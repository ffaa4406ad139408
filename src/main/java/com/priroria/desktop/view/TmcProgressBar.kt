// Route bar of the navigation card: the route split into traffic segments (each its own colour), the driven part
// greyed up to [progress] of [max], with optional labels and an [offset] that shifts the car mark.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TmcProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var progress: Int = 0
    var max: Int = 0

    /** Colours of equal-length route segments, from start to destination; null draws one plain route. */
    var segments: IntArray? = null

    /** Texts drawn under the bar at equal spacing (e.g. way points). */
    var labels: List<String>? = null

    /** Pixels the car mark is moved from the driven position. */
    var offset: Int = 0

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val barH = height / 3f
        val colours = segments
        if (colours == null || colours.isEmpty()) {
            paint.color = Color.rgb(76, 175, 80)
            canvas.drawRect(0f, 0f, w, barH, paint)
        } else {
            val part = w / colours.size
            colours.forEachIndexed { i, c ->
                paint.color = c
                canvas.drawRect(part * i, 0f, part * (i + 1), barH, paint)
            }
        }
        if (max > 0) {
            val x = (w * progress.coerceIn(0, max) / max + offset).coerceIn(0f, w)
            paint.color = Color.GRAY
            canvas.drawRect(0f, 0f, x, barH, paint)
            paint.color = Color.WHITE
            canvas.drawCircle(x, barH / 2f, barH, paint)
        }
        val texts = labels ?: return
        if (texts.isEmpty()) return
        paint.color = Color.WHITE
        paint.textSize = height / 3f
        val step = w / texts.size
        texts.forEachIndexed { i, t -> canvas.drawText(t, step * i, height.toFloat(), paint) }
    }
}
