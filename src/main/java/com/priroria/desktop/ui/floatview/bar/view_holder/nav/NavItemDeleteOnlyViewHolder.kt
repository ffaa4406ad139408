package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Bar item whose click only removes it in edit mode (NavItemClickListener kind 9). */
class NavItemDeleteOnlyViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 9))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_default_icon_ui else R.drawable.nav_default_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemDeleteOnlyViewHolder(NavItemBinding(root, icon)) })
}
