package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** A/C compressor switch (20106): on when its property reads 1. */
class AcAcSwitchViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10106, 20106) { value ->
            carInfo.setAcACSwitch(value.toIntOrNull() == 1)
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 1))
    }

    override fun onDataChanged() {
        App.forwardRequest(10106, 0)
    }

    override fun resolveValue(): Any = if (carInfo.isAcACSwitch) R.drawable.default_control_bar_ac_switch_on else R.drawable.default_control_bar_ac_switch_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcAcSwitchViewHolder(NavItemBinding(root, icon)) })
}
