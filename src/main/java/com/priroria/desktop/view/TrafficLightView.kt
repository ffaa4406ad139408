// Traffic light of the navigation card: a lamp in the light's colour with the arrow kind and the distance to it;
// the lamp blinks while [show] was asked to animate.
package com.priroria.desktop.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TrafficLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var blink: ObjectAnimator? = null

    /** 1 red, 2 yellow, 3 green, anything else off. */
    var lightColor = 0
        private set
    /** Arrow of the light: 0 straight, 1 left, 2 right, 3 turn round. */
    var lightType = 0
        private set
    var distance = 0
        private set
    private var textScale = 1f

    fun show(color: Int, type: Int, distance: Int, animate: Boolean) {
        lightColor = color
        lightType = type
        this.distance = distance
        blink?.cancel()
        blink = null
        alpha = 1f
        if (animate) {
            blink = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
                duration = 500L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        }
        invalidate()
    }

    fun reset() {
        blink?.cancel()
        blink = null
        alpha = 1f
        lightColor = 0
        lightType = 0
        distance = 0
        invalidate()
    }

    /** Sizes the lamp and text for a desktop card of this height. */
    fun setDesktopCardMode(cardHeight: Int) {
        textScale = (cardHeight / 300f).coerceIn(0.5f, 2f)
        invalidate()
    }

    fun release() {
        reset()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f * 0.8f
        paint.color = when (lightColor) {
            1 -> Color.RED
            2 -> Color.YELLOW
            3 -> Color.GREEN
            else -> Color.DKGRAY
        }
        canvas.drawCircle(r, height / 2f, r, paint)
        paint.color = Color.WHITE
        paint.textSize = 24f * textScale
        val arrow = when (lightType) {
            1 -> "←"
            2 -> "→"
            3 -> "↶"
            else -> "↑"
        }
        canvas.drawText(arrow, r - paint.textSize / 3f, height / 2f + paint.textSize / 3f, paint)
        if (distance > 0) canvas.drawText("${distance}m", r * 2.2f, height / 2f + paint.textSize / 3f, paint)
    }
}
