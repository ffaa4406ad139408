package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 22: one icon over [NavStoredIconHolder]. */
class NavType22ViewHolder(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> NavType22ViewHolder(NavItemBinding(root, icon)) })
}
