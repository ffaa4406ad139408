// Vertical wheel of text items (hours, minutes, temperatures): the item in the middle is the selected one and is drawn
// in its own colour; dragging turns the wheel and it settles on the nearest item.
package com.priroria.desktop.view.wheelpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class WheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var items: List<*> = emptyList<Any>()
    private var selectedTextColor = Color.WHITE
    private var itemTextColor = Color.GRAY
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 20f * resources.displayMetrics.density
    }
    private val itemHeight = 40f * resources.displayMetrics.density

    /** How far (px) the wheel is turned from the first item. */
    private var offset = 0f
    private var lastY = 0f

    /** Index of the item in the middle of the wheel. */
    val currentItemPosition: Int
        get() = if (items.isEmpty()) 0 else (offset / itemHeight).roundToInt().coerceIn(0, items.size - 1)

    fun setData(data: List<*>) {
        items = data
        offset = offset.coerceIn(0f, maxOffset())
        invalidate()
    }

    fun setSelectedItemPosition(position: Int) {
        offset = (position * itemHeight).coerceIn(0f, maxOffset())
        invalidate()
    }

    fun setSelectedItemTextColor(color: Int) {
        selectedTextColor = color
        invalidate()
    }

    fun setItemTextColor(color: Int) {
        itemTextColor = color
        invalidate()
    }

    /** Unless its parent fixes them, five items high and wide enough for a few digits (else it filled all the room). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize((itemHeight * 2).toInt(), widthMeasureSpec), resolveSize((itemHeight * 5).toInt(), heightMeasureSpec))
    }

    private fun maxOffset(): Float = ((items.size - 1).coerceAtLeast(0)) * itemHeight

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                offset = (offset + lastY - event.y).coerceIn(0f, maxOffset())
                lastY = event.y
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offset = currentItemPosition * itemHeight
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        val centerX = width / 2f
        val centerY = height / 2f
        val textOffset = (paint.descent() + paint.ascent()) / 2
        val selected = currentItemPosition
        for (i in items.indices) {
            val y = centerY + i * itemHeight - offset
            if (y < -itemHeight || y > height + itemHeight) continue
            paint.color = if (i == selected) selectedTextColor else itemTextColor
            canvas.drawText(items[i].toString(), centerX, y - textOffset, paint)
        }
    }
}
