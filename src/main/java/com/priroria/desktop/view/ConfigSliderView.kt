// Setting slider of the settings dialogs: a seek bar between valueFrom and valueTo with the value shown beside it
// (through the value formatter when one is set); each change reaches the value-change listener.
package com.priroria.desktop.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.panel.CallbackAdapter

class ConfigSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The slider's two parts: the seek bar and the value label. */
    class SliderBinding(val root: LinearLayout, val seekBar: SeekBar, val tvValue: MiSansTextView)

    val binding: SliderBinding

    @set:JvmName("assignValueFormatter")
    var valueFormatter: ((Int) -> CharSequence)? = null
    var onValueChange: ((Int) -> Any?)? = null

    private var valueFrom = 0f
    private var valueTo = 100f

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val seekBar = SeekBar(context)
        val label = MiSansTextView(context)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        binding = SliderBinding(this, seekBar, label)
        val changed = CallbackAdapter(this, 0)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                changed.invoke(bar, valueFrom.toInt() + progress, fromUser)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        applyRange()
    }

    private fun applyRange() {
        binding.seekBar.max = (valueTo - valueFrom).toInt().coerceAtLeast(0)
    }

    fun setValueFrom(from: Float) {
        valueFrom = from
        applyRange()
    }

    fun setValueTo(to: Float) {
        valueTo = to
        applyRange()
    }

    fun getValue(): Int = valueFrom.toInt() + binding.seekBar.progress

    fun setValue(value: Int) {
        val clamped = value.coerceIn(valueFrom.toInt(), valueTo.toInt())
        binding.seekBar.progress = clamped - valueFrom.toInt()
        binding.tvValue.text = valueFormatter?.invoke(clamped) ?: clamped.toString()
    }

    fun setOnValueChangeListener(listener: ((Int) -> Any?)?) {
        onValueChange = listener
    }

    fun setValueFormatter(formatter: (Int) -> Any?) {
        valueFormatter = { formatter(it).toString() }
        binding.tvValue.text = valueFormatter?.invoke(getValue())
    }

    /** Drops the listener and formatter so that setting up the dialog again starts clean. */
    fun reset() {
        onValueChange = null
        valueFormatter = null
    }

    /** [reset] for a slider that may be half set up: never throws. */
    fun resetSafely() {
        try {
            reset()
        } catch (e: RuntimeException) {
            // a slider not laid out yet has nothing to drop
        }
    }
}
