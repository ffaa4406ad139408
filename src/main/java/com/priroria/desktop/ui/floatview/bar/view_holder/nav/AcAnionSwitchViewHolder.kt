package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Anion switch (1003214): 1 is on, 2 is off. */
class AcAnionSwitchViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(1003214, 1003214) { value ->
            carInfo.setAcAnionSwitch(value.toIntOrNull() == 1)
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 2))
    }

    override fun onDataChanged() {
        App.forwardRequest(1003214, 0)
    }

    override fun resolveValue(): Any = if (carInfo.isAcAnionSwitch) R.drawable.nav_anion_on else R.drawable.nav_anion_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcAnionSwitchViewHolder(NavItemBinding(root, icon)) })
}
