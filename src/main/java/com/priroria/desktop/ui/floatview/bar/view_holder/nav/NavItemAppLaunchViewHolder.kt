package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.AppLaunchBinding

/** Opens the app list on the desktop (NavItemClickListener kind 23). */
class NavItemAppLaunchViewHolder(binding: AppLaunchBinding) : NavIconItemHolder<AppLaunchBinding>(binding, binding.imageView) {

    val refreshTask = NavActionRunnable(this, 3)

    override fun getRetryRunnable(): Runnable? = refreshTask

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 23))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_app_icon_ui else R.drawable.nav_app_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemAppLaunchViewHolder(AppLaunchBinding(root, icon)) })
}
