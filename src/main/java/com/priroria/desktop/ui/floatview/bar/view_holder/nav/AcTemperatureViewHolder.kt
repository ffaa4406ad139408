package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import bindings.AcBarViews
import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder

/** Driver (left) temperature item: follows 10090/20090 and the sub-control switch 10085/20085 (AcTemperatureCallback). */
class AcTemperatureViewHolder(binding: AcBarViews) : CustomBarViewHolder<AcBarViews>(binding) {

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val value = AcTemperatureCallback(this, 0)
        registerListener(10090, value)
        registerListener(20090, value)
        val sub = AcTemperatureCallback(this, 1)
        registerListener(10085, sub)
        registerListener(20085, sub)
    }

    override fun initViews() {}

    /** Asks the car for the driver temperature (the query of 20090). */
    override fun onDataChanged() {
        App.forwardRequest(20090, 0)
    }

    override fun refreshUi() = updateTemperatureView()

    fun updateTemperatureView() {
        binding.tempDown.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] > 17
        binding.tempUp.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] < 33
    }
}
