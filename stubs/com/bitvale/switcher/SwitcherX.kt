// Stand-in for SwitcherX (com.bitvale.switcher, JitPack only): an on/off switch view. A click toggles it and tells
// the listener; setChecked/setCheckedNoCallBack set it from code (the second without telling the listener).
package com.bitvale.switcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SwitcherX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var listener: ((Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var isChecked: Boolean = false
        private set

    init {
        setOnClickListener { setChecked(!isChecked) }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    @JvmOverloads
    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        setCheckedNoCallBack(checked)
        listener?.invoke(checked)
    }

    fun setCheckedNoCallBack(checked: Boolean) {
        isChecked = checked
        invalidate()
    }

    /** Wrapped, the switch takes its own size (52 x 28 dp), as the library's view does. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((52 * density).toInt(), widthMeasureSpec),
            resolveSize((28 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = if (isChecked) Color.rgb(46, 160, 67) else Color.GRAY
        val r = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (isChecked) width - r else r, r, r * 0.8f, paint)
    }
}
