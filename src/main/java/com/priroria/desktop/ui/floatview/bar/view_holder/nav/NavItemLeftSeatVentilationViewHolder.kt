package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Driver seat ventilation (10092/20092): level 1 is off, 2 and 3 are on. */
class NavItemLeftSeatVentilationViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10092, 20092) { value ->
            value.toIntOrNull()?.let { carInfo.setLeftSeatVentilatingState(it) }
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 18))
    }

    override fun onDataChanged() {
        App.forwardRequest(10092, 0)
    }

    override fun resolveValue(): Any = if (carInfo.leftSeatVentilatingState > 1) R.drawable.nav_seat_ventilation_on else R.drawable.nav_seat_ventilation_off

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemLeftSeatVentilationViewHolder(NavItemBinding(root, icon)) })
}
