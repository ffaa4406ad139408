package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Ventilation switch (10103/20103): on when it reads 1. */
class AcVentilationSwitchViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10103, 20103) { value ->
            carInfo.setAcVentilationSwitch(value.toIntOrNull() == 1)
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 8))
    }

    override fun onDataChanged() {
        App.forwardRequest(10103, 0)
    }

    override fun resolveValue(): Any = if (carInfo.isAcVentilationSwitch) R.drawable.nav_ventilation_on else R.drawable.nav_ventilation_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcVentilationSwitchViewHolder(NavItemBinding(root, icon)) })
}
