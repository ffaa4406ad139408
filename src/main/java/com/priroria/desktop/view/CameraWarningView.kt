// Speed-camera warning of the navigation and cruise cards: the camera kind, its distance and the speed limit
// (a red ring around the number); gone while there is no camera ahead.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CameraWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textColor = Color.WHITE
    private var textScale = 1f

    var cameraDistance = 0
        private set
    var speedLimit = 0
        private set
    var cameraKind = 0
        private set

    /** Shows the camera [distance] metres ahead with its [limit] (km/h) and [kind]; no distance hides it. */
    fun update(distance: Int, limit: Int, kind: Int) {
        cameraDistance = distance
        speedLimit = limit
        cameraKind = kind
        visibility = if (distance > 0 || limit > 0) VISIBLE else GONE
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setDesktopCardMode(cardHeight: Int) {
        textScale = (cardHeight / 300f).coerceIn(0.5f, 2f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f * 0.9f
        paint.textSize = 22f * textScale
        if (speedLimit > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = r / 5f
            paint.color = Color.RED
            canvas.drawCircle(r, height / 2f, r * 0.85f, paint)
            paint.style = Paint.Style.FILL
            paint.color = textColor
            val t = speedLimit.toString()
            canvas.drawText(t, r - paint.measureText(t) / 2f, height / 2f + paint.textSize / 3f, paint)
        }
        if (cameraDistance > 0) {
            paint.color = textColor
            canvas.drawText("${cameraDistance}m", r * 2.2f, height / 2f + paint.textSize / 3f, paint)
        }
    }
}
