package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.R
import databinding.PanelBinding

/** Panel item: shows the panel icon of its binding (NavActionRunnable kind 12 reloads it). */
class NavPanelHolder(binding: PanelBinding) : NavIconItemHolder<PanelBinding>(binding, binding.iconView) {

    val refreshTask = NavActionRunnable(this, 12)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {}

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_card_icon_ui else R.drawable.nav_card_icon
}
