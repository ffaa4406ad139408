package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/**
 * Nav bar item of a type whose own view is not recorded: it shows the nav icon of the day or night mode and its
 * click goes through NavItemClickListener's plain item kind (9: removes the item in delete mode).
 */
open class NavStoredIconHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 9))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.ui2_ic_nav else R.drawable.ic_nav
}
