package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import databinding.NavItemBinding

/** Opens the floating panel (NavItemClickListener kind 14). */
class NavItemFloatDialogViewHolder(binding: NavItemBinding) : NavIconItemHolder<NavItemBinding>(binding, binding.icon) {

    override fun initViews() {
        iconView.setOnClickListener(NavItemClickListener(this, 14))
    }

    override fun resolveValue(): Any = if (carInfo.isUiMode()) R.drawable.float_menu_icon_ui else R.drawable.float_menu_icon

    class Factory : ItemDelegate by IconItemDelegate({ root, icon -> NavItemFloatDialogViewHolder(NavItemBinding(root, icon)) })
}
