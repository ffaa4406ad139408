// Lyrics view of the music panel and the instrument lyrics: shows the lines of an LRC text centred, the first line
// in the current size and colour, each with an outline; while there are no lyrics it shows the label.
package com.priroria.desktop.view.lrcview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import app.dialog.theme.DispatchTask
import kotlin.math.roundToLong

class LrcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** One lyrics line and the time (ms) it starts at. */
    class Line(val timeMs: Long, val text: String)

    private val lines = ArrayList<Line>()
    /** Index of the line sung now (set by updateTime). */
    private var currentIndex = 0
    private var label = ""
    private var currentColor = Color.WHITE
    private var normalColor = Color.GRAY
    private var normalTextSize = 14f * resources.displayMetrics.scaledDensity
    private var currentTextSize = 16f * resources.displayMetrics.scaledDensity
    private var dividerHeight = 8f * resources.displayMetrics.density
    private var strokeWidth = 0f
    private var strokeColor = Color.BLACK
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Redraws the lyrics (DispatchTask kind 5); the gesture handler drops it while a touch starts. */
    val pendingRunnable: Runnable = DispatchTask(this, 5)

    companion object {
        /** Reads an LRC text: `[mm:ss.xx]text` lines, several time tags per line allowed;
         * untagged lines start at 0. */
        fun parse(lrc: String?): List<Line> {
            val lines = ArrayList<Line>()
            for (raw in (lrc ?: "").lines()) {
                var rest = raw.trim()
                val times = ArrayList<Long>()
                while (rest.startsWith("[")) {
                    val end = rest.indexOf(']')
                    if (end < 0) break
                    val time = parseTime(rest.substring(1, end)) ?: break
                    times.add(time)
                    rest = rest.substring(end + 1)
                }
                // a tag line such as [ti:...] or [ar:...] holds no lyrics
                if (rest.isBlank() || (times.isEmpty() && rest.startsWith("["))) continue
                if (times.isEmpty()) times.add(0L)
                for (time in times) lines.add(Line(time, rest.trim()))
            }
            lines.sortBy { it.timeMs }
            return lines
        }

        private fun parseTime(tag: String): Long? {
            val parts = tag.split(':')
            if (parts.size != 2) return null
            val minutes = parts[0].toLongOrNull() ?: return null
            val seconds = parts[1].toDoubleOrNull() ?: return null
            return minutes * 60_000L + (seconds * 1000).roundToLong()
        }
    }

    fun loadLrc(lrc: String?) {
        lines.clear()
        lines.addAll(parse(lrc))
        currentIndex = 0
        refresh()
    }

    fun hasLrc(): Boolean = lines.isNotEmpty()

    /** Moves the current line to the one sung at [timeMs] (ms into the track). */
    fun updateTime(timeMs: Long) {
        val index = lines.indexOfLast { it.timeMs <= timeMs }.coerceAtLeast(0)
        if (index != currentIndex) {
            currentIndex = index
            refresh()
        }
    }

    fun setLabel(label: String?) {
        this.label = label ?: ""
        refresh()
    }

    fun setCurrentColor(color: Int) {
        currentColor = color
        refresh()
    }

    fun setNormalColor(color: Int) {
        normalColor = color
        refresh()
    }

    fun setNormalTextSize(size: Float) {
        normalTextSize = size
    }

    fun setCurrentTextSize(size: Float) {
        currentTextSize = size
    }

    fun setDividerHeight(height: Float) {
        dividerHeight = height
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    /** Draws the view again from the current lyrics and style. */
    fun refresh() {
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        if (lines.isEmpty()) {
            drawLine(canvas, label, centerX, centerY, currentTextSize, currentColor)
            return
        }
        val current = currentIndex.coerceIn(0, lines.size - 1)
        drawLine(canvas, lines[current].text, centerX, centerY, currentTextSize, currentColor)
        var y = centerY
        for (i in current + 1 until lines.size) {
            y += normalTextSize + dividerHeight
            if (y > height + normalTextSize) break
            drawLine(canvas, lines[i].text, centerX, y, normalTextSize, normalColor)
        }
    }

    private fun drawLine(canvas: Canvas, line: String, x: Float, y: Float, size: Float, color: Int) {
        if (line.isEmpty()) return
        textPaint.textSize = size
        // a line wider than the view ends in an ellipsis (drawn centred, both of its ends were cut off)
        val text = TextUtils.ellipsize(line, textPaint, width.toFloat(), TextUtils.TruncateAt.END).toString()
        val baseline = y - (textPaint.descent() + textPaint.ascent()) / 2
        if (strokeWidth > 0f) {
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = strokeWidth
            textPaint.color = strokeColor
            canvas.drawText(text, x, baseline, textPaint)
        }
        textPaint.style = Paint.Style.FILL
        textPaint.color = color
        canvas.drawText(text, x, baseline, textPaint)
    }
}
