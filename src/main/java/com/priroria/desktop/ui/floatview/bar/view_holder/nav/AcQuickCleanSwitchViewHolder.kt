package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Quick-clean switch (100153/200153): on when it reads 1. */
class AcQuickCleanSwitchViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(100153, 200153) { value ->
            carInfo.setAcQuickCleanSwitchState(value.toIntOrNull() == 1)
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 5))
    }

    override fun onDataChanged() {
        App.forwardRequest(100153, 0)
    }

    override fun resolveValue(): Any = if (carInfo.isAcQuickCleanSwitchState) R.drawable.nav_quick_clean_on else R.drawable.nav_quick_clean_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcQuickCleanSwitchViewHolder(NavItemBinding(root, icon)) })
}
