// Full-screen birthday/festival celebration: fireworks rise and burst into sparks behind the reminder message.
// The frame loop (launch, burst, fade) is DispatchTask kind 3, posted every 33 ms until 30 s have passed.
package com.priroria.desktop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.dialog.theme.DispatchTask

class SpecialDateCelebrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    class Rocket(val x: Float, var y: Float, val burstY: Float, val speedY: Float, val color: Int)

    class Spark(
        var x: Float,
        var y: Float,
        var velocityX: Float,
        var velocityY: Float,
        var alpha: Float,
        val fadeSpeed: Float,
        val color: Int,
    )

    companion object {
        @JvmField
        val BALLOON_COLORS = listOf(
            0xFFFF5252.toInt(),
            0xFFFFD740.toInt(),
            0xFF69F0AE.toInt(),
            0xFF40C4FF.toInt(),
            0xFFE040FB.toInt(),
            0xFFFF6E40.toInt(),
        )
    }

    val rockets = ArrayList<Rocket>()
    val sparks = ArrayList<Spark>()

    /** The rockets, as the reminder queue names them. */
    val fireworks: MutableList<Rocket>
        get() = rockets

    /** The sparks, as the reminder queue names them. */
    val particles: MutableList<Spark>
        get() = sparks

    /** When the celebration started (System.currentTimeMillis). */
    var startTime = 0L

    /** Time since [startTime] at which the last rocket was launched. */
    var lastLaunchTime = 0L

    var frameOffset: Long
        get() = lastLaunchTime
        set(value) {
            lastLaunchTime = value
        }

    var message: String? = null

    /** Called once the celebration has stopped. */
    var onFinished: (() -> Unit)? = null

    val frameRunnable: Runnable = DispatchTask(this, 3)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private var textLayout: StaticLayout? = null

    /** Lays the message out again for the current size. */
    fun resetLayout() {
        val text = message
        if (text.isNullOrEmpty() || width <= 0) {
            textLayout = null
            return
        }
        textPaint.textSize = height / 12f
        textLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, (width * 0.8f).toInt())
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetLayout()
    }

    /** Ends the celebration: stops the frames, clears the fireworks, hides the view and reports it finished. */
    fun stop() {
        removeCallbacks(frameRunnable)
        rockets.clear()
        sparks.clear()
        visibility = GONE
        val finished = onFinished
        onFinished = null
        finished?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) * 0.006f + 2f
        for (rocket in rockets) {
            paint.color = rocket.color
            paint.alpha = 255
            canvas.drawCircle(rocket.x, rocket.y, radius, paint)
        }
        for (spark in sparks) {
            paint.color = spark.color
            paint.alpha = (spark.alpha.coerceIn(0f, 1f) * 255).toInt()
            canvas.drawCircle(spark.x, spark.y, radius, paint)
        }
        val layout = textLayout ?: return
        canvas.save()
        canvas.translate((width - layout.width) / 2f, (height - layout.height) / 2f)
        layout.draw(canvas)
        canvas.restore()
    }
}
