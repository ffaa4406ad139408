package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.MultitaskingBinding

/** Opens or closes the quick air-control dialog (NavItemClickListener kind 4). */
class NavItemMultitaskingViewHolder(binding: MultitaskingBinding) : NavIconItemHolder<MultitaskingBinding>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 6)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 4))
    }

    override fun resolveValue(): Any = R.drawable.nav_quick_control

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemMultitaskingViewHolder(MultitaskingBinding(root, icon)) })
}
