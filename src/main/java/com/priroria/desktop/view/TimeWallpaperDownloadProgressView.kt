// Download progress of a time wallpaper: a ring filled to the percentage, light or dark to match the theme.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class TimeWallpaperDownloadProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()
    private var darkMode = false

    /** 0..100 */
    var progress = 0
        private set

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setDarkMode(dark: Boolean) {
        darkMode = dark
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = if (darkMode) Color.DKGRAY else Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = if (darkMode) Color.WHITE else Color.rgb(33, 150, 243)
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }
}
