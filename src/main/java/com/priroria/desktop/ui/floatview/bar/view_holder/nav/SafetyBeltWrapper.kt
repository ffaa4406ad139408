package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import databinding.NavBinding

/** Temperature item with -/+, the toggle and the action view (NavActionClickListener). */
class SafetyBeltWrapper(binding: NavBinding) : CustomBarViewHolder<NavBinding>(binding) {
    companion object {
        const val DEFAULT_VALUE = 0
        @JvmField
        var value = 0
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        // keeps the left temperature index from the value the car reports
        val left = { text: String ->
            val index = carInfo.acTemperatureValue.indexOf(text.toIntOrNull() ?: -1)
            if (index != -1) {
                carInfo.acTemperatureLeftIndex = index
                refreshUi()
            }
        }
        registerListener(10090, left)
        registerListener(20090, left)
    }

    override fun initViews() {
        val listener = NavActionClickListener(binding, this)
        binding.tempDownView.setOnClickListener(listener)
        binding.tempUpView.setOnClickListener(listener)
        binding.toggleView.setOnClickListener(listener)
        binding.actionView.setOnClickListener(listener)
    }

    /** Asks the car for the driver temperature (the query of 20090). */
    override fun onDataChanged() {
        App.forwardRequest(20090, 0)
    }

    override fun refreshUi() {
        binding.tempDownView.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] > 17
        binding.tempUpView.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] < 33
    }

}
