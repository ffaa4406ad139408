package com.priroria.desktop.ui.float_dialog

/**
 * Keeps [FloatSettingsDialog]'s values in step with its controls until they are saved: kinds 0-3 are the
 * sliders of the first value, width, spacing and third value, 4 the hide-navigation-bar switch, 5 the alpha slider.
 */
class SliderChangeListener(private val dialog: FloatSettingsDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> dialog.firstSliderValue = (value as Number).toInt()
            1 -> dialog.widthValue = (value as Number).toInt()
            2 -> dialog.spacingValue = (value as Number).toInt()
            3 -> dialog.thirdSliderValue = (value as Number).toInt()
            4 -> dialog.switchChecked = value as Boolean
            else -> dialog.alphaValue = (value as Number).toInt()
        }
    }
}
