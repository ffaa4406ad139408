package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.R
import databinding.NavBackBinding

/**
 * Update item: a tap says that the app looks for a newer build and asks the server (NavBackClickListener). No bar
 * type of the tree is known to show it.
 */
class PageChangeListener(binding: NavBackBinding) : NavIconItemHolder<NavBackBinding>(binding, binding.icon) {

    override fun initViews() {
        binding.icon.setOnClickListener(NavBackClickListener(binding, this))
    }

    override fun resolveValue(): Any = R.drawable.nav_check_update
}
