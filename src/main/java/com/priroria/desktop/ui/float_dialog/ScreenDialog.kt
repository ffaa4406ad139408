package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ScreenDialogBinding
import com.priroria.desktop.view.ConfigSliderView

/**
 * Screen layout settings: the grid's first value, width, spacing, third value, alpha and switch, kept here while
 * the dialog is open ([ParamLabelFunction], [ParamUpdateFunction] write them). The value holder shows the spacing,
 * labelled with the spacing and the span it gives over the grid's width.
 */
class ScreenDialog : BaseFloatDialog<ScreenDialogBinding>(Inflater) {

    @JvmField
    var firstSliderValue = 8

    @JvmField
    var widthValue = 70

    @JvmField
    var spacingValue = 15

    @JvmField
    var thirdSliderValue = 0

    @JvmField
    var alphaValue = 5

    @JvmField
    var switchChecked = 0

    private object Inflater : (LayoutInflater) -> ScreenDialogBinding {
        override fun invoke(inflater: LayoutInflater): ScreenDialogBinding {
            val root = ConstraintLayout(inflater.context)
            val valueHolder = ConfigSliderView(inflater.context)
            root.addView(valueHolder, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
            return ScreenDialogBinding(root, valueHolder)
        }
    }

    override fun bindView(binding: ScreenDialogBinding) {
        val slider = binding.valueHolder as? ConfigSliderView ?: return
        slider.setValueFrom(0f)
        slider.setValueTo(100f)
        slider.setValueFormatter(ParamLabelFunction(this, 0))
        slider.setOnValueChangeListener(ParamLabelFunction(this, 3))
        slider.setValue(spacingValue)
    }

    companion object {
        @JvmStatic
        fun formatValue(value: Int): String = value.toString()

        @JvmStatic
        fun handleState(value: Int): String = formatValue(value)
    }
}
