package sliders

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.slider.Slider

/**
 * The app's slider: a Material [Slider] whose value can also be set without telling its change
 * listeners (a value the app moves itself, e.g. the playing position), and set in whole steps.
 */
class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Slider(context, attrs) {

    private var silent = false

    override fun addOnChangeListener(listener: Slider.OnChangeListener) {
        super.addOnChangeListener { slider, value, fromUser -> if (!silent) listener.onValueChange(slider, value, fromUser) }
    }

    /** Moves the slider to [value] without telling the change listeners. */
    fun setValueNoCallBack(value: Int) {
        silent = true
        try {
            this.value = value.toFloat().coerceIn(valueFrom, valueTo)
        } finally {
            silent = false
        }
    }

    companion object {
        /** Moves [slider] to [value] (kept between its ends); its change listeners are told. */
        @JvmStatic
        fun applyValue(slider: SliderView, value: Int) {
            slider.value = value.toFloat().coerceIn(slider.valueFrom, slider.valueTo)
        }
    }
}
