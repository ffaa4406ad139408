package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.KvStore
import databinding.NavItemBinding

/**
 * Driver seat climate: heating or ventilation, as the stored switch chooses (its long press flips it, see
 * ActionLongClickListener kind 3); the click steps the chosen level like NavItemClickListener kind 17.
 */
class NavItemSeatClimateViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun clearViews() {
        listenProperty(10094, 20094) { value ->
            value.toIntOrNull()?.let { carInfo.setLeftSeatWarmState(it) }
            refreshUi()
        }
        listenProperty(10092, 20092) { value ->
            value.toIntOrNull()?.let { carInfo.setLeftSeatVentilatingState(it) }
            refreshUi()
        }
    }

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 17))
        binding.icon.setOnLongClickListener(ActionLongClickListener(binding, 3, this))
    }

    override fun onDataChanged() = updateState()

    /** Asks the car for both seat levels again. */
    fun updateState() {
        App.forwardRequest(10094, 0)
        App.forwardRequest(10092, 0)
    }

    fun refresh() = refreshUi()

    override fun resolveValue(): Any = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
        if (carInfo.leftSeatWarmState > 1) R.drawable.nav_seat_warm_on else R.drawable.nav_seat_warm_off
    } else {
        if (carInfo.leftSeatVentilatingState > 1) R.drawable.nav_seat_ventilation_on else R.drawable.nav_seat_ventilation_off
    }

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemSeatClimateViewHolder(NavItemBinding(root, icon)) })
}
