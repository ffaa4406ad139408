package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import databinding.NavGridBinding

// Writes a value into one of the grid's text views, chosen by option.
class NavTextBinder(val holder: NavGridHolder, val option: Int) : (String) -> Unit {

    override fun invoke(value: String) {
        val binding = holder.binding as NavGridBinding
        when (option) {
            0 -> binding.titleText.text = value
            1 -> binding.subtitleText.text = value
            2 -> binding.valueText.text = value
            3 -> binding.unitText.text = value
            4 -> binding.leftText.text = "$value"
            5 -> binding.rightText.text = "$value"
            6 -> binding.centerText.text = "$value"
            else -> binding.footerText.text = "$value"
        }
    }
}
