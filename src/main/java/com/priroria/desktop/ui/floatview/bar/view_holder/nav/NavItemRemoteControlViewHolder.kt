package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Opens the remote-control dialog (NavItemClickListener kind 24). */
class NavItemRemoteControlViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    val refreshTask = NavActionRunnable(this, 4)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 24))
    }

    override fun resolveValue(): Any = R.drawable.nav_remote_control

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemRemoteControlViewHolder(NavItemBinding(root, icon)) })
}
