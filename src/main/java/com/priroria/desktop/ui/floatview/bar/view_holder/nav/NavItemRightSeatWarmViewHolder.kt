package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Passenger seat heating (10095/20095): level 1 is off, 2 and 3 are on. */
class NavItemRightSeatWarmViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10095, 20095) { value ->
            value.toIntOrNull()?.let { carInfo.setRightSeatWarmState(it) }
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 29))
    }

    override fun onDataChanged() {
        App.forwardRequest(10095, 0)
    }

    override fun resolveValue(): Any = if (carInfo.rightSeatWarmState > 1) R.drawable.nav_seat_warm_on else R.drawable.nav_seat_warm_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemRightSeatWarmViewHolder(NavItemBinding(root, icon)) })
}
