package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import bindings.AcBarViews
import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder

/** Passenger (right) temperature item: -/+ and the toggle (AcSubControlClickListenerAlt); the right value comes from 10087/20087. */
class AcTemperatureState(binding: AcBarViews) : CustomBarViewHolder<AcBarViews>(binding) {
    companion object {
        /** Without the quick-dialog switch the toggle opens the quick air-control dialog. */
        @JvmStatic
        fun requestPermission(holder: AcTemperatureState) = hideDialog(holder)
    }

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {
        val value = NavValueCallbackC(this, 0)
        registerListener(10087, value)
        registerListener(20087, value)
        val sub = NavValueCallbackC(this, 1)
        registerListener(10085, sub)
        registerListener(20085, sub)
    }

    override fun initViews() {
        val listener = AcSubControlClickListenerAlt(binding, this)
        binding.toggle.setOnClickListener(listener)
        binding.tempDown.setOnClickListener(listener)
        binding.tempUp.setOnClickListener(listener)
    }

    override fun onDataChanged() {
        App.forwardRequest(10087, 0)
    }

    override fun refreshUi() = refreshView()

    fun refreshView() {
        binding.tempDown.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex] > 17
        binding.tempUp.isEnabled = carInfo.acTemperatureValue[carInfo.acTemperatureRightIndex] < 33
    }
}
