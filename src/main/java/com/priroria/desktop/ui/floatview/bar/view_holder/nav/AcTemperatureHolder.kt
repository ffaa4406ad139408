package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.adapter.ActionLongClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.ItemActionHolder

/** Syncs the temperature settings (NavItemClickListener kind 19). */
class AcTemperatureHolder(binding: ItemActionHolder) : NavIconItemHolder<ItemActionHolder>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 0)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 19))
        iconView.setOnLongClickListener(ActionLongClickListener(binding, 4, this))
    }

    override fun resolveValue(): Any = R.drawable.ic_nav_temperature_synchronization

    fun delete() = sendItemEvent()

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> AcTemperatureHolder(ItemActionHolder(root, icon)) })
}
