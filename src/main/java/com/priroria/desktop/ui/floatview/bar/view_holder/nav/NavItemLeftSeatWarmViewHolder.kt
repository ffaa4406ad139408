package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Driver seat heating (10094/20094): level 1 is off, 2 and 3 are on. */
class NavItemLeftSeatWarmViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10094, 20094) { value ->
            value.toIntOrNull()?.let { carInfo.setLeftSeatWarmState(it) }
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 16))
    }

    override fun onDataChanged() {
        App.forwardRequest(10094, 0)
    }

    override fun resolveValue(): Any = if (carInfo.leftSeatWarmState > 1) R.drawable.nav_seat_warm_on else R.drawable.nav_seat_warm_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemLeftSeatWarmViewHolder(NavItemBinding(root, icon)) })
}
