package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 50: one icon over [NavStoredIconHolder]. */
class NavType50ViewHolder(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> NavType50ViewHolder(NavItemBinding(root, icon)) })
}
