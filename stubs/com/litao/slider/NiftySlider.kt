// Stand-in for NiftySlider (com.litao.slider, not on Maven Central): a horizontal slider between valueFrom and
// valueTo (0 and 100 unless a layout gives them). Dragging sets the value, tells the touch listeners when tracking
// starts and stops, and tells the value listener each new whole value.
package com.litao.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class NiftySlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSliderTouchListener {
        fun onStartTrackingTouch(slider: NiftySlider)

        fun onStopTrackingTouch(slider: NiftySlider)
    }

    private val touchListeners = mutableListOf<OnSliderTouchListener>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var valueFrom: Float = 0f
    var valueTo: Float = 100f
    var value: Float = 0f
        set(v) {
            field = v.coerceIn(valueFrom, valueTo)
            invalidate()
        }

    init {
        // the range a layout gives (android:valueFrom, android:valueTo), as the library reads it
        val range = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.valueFrom, android.R.attr.valueTo))
        valueFrom = range.getFloat(0, valueFrom)
        valueTo = range.getFloat(1, valueTo)
        range.recycle()
    }

    fun setValueNoCallBack(v: Float) {
        value = v
    }

    fun addOnSliderTouchListener(listener: OnSliderTouchListener) {
        touchListeners.add(listener)
    }

    private var intValueListener: ((NiftySlider, Int, Boolean) -> Any?)? = null

    /** Told (slider, whole value, from the user) when a drag changes the whole value. */
    fun setOnIntValueChangeListener(listener: ((NiftySlider, Int, Boolean) -> Any?)?) {
        intValueListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val before = value.toInt()
        if (width > 0) value = valueFrom + (valueTo - valueFrom) * (event.x / width)
        if (value.toInt() != before) intValueListener?.invoke(this, value.toInt(), true)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchListeners.forEach { it.onStartTrackingTouch(this) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchListeners.forEach { it.onStopTrackingTouch(this) }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.color = Color.GRAY
        canvas.drawRect(0f, y - 2f, width.toFloat(), y + 2f, paint)
        val x = if (valueTo > valueFrom) width * (value - valueFrom) / (valueTo - valueFrom) else 0f
        paint.color = Color.rgb(33, 150, 243)
        canvas.drawRect(0f, y - 2f, x, y + 2f, paint)
        canvas.drawCircle(x, y, y * 0.8f, paint)
    }
}
