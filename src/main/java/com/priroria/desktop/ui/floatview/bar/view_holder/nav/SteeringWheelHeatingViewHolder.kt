package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Steering-wheel heating (100195/200195): 2 is on, 1 is off. */
class SteeringWheelHeatingViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(200195, 100195) { value ->
            carInfo.setSteeringWheelHeating(value.toIntOrNull() == 2)
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 7))
    }

    override fun onDataChanged() {
        App.forwardRequest(200195, 0)
    }

    override fun resolveValue(): Any = if (carInfo.isSteeringWheelHeating) R.drawable.nav_steering_heat_on else R.drawable.nav_steering_heat_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> SteeringWheelHeatingViewHolder(NavItemBinding(root, icon)) })
}
