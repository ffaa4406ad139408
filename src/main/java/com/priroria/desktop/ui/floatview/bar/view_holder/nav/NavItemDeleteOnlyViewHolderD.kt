package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Bar item whose click only removes it in edit mode (NavItemClickListener kind 27). */
class NavItemDeleteOnlyViewHolderD(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun initViews() {
        binding.icon.setOnClickListener(NavItemClickListener(this, 27))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.nav_default_icon_ui else R.drawable.nav_default_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemDeleteOnlyViewHolderD(NavItemBinding(root, icon)) })
}
