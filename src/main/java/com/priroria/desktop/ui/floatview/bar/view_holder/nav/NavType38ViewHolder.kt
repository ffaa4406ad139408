package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 38: one icon over [NavStoredIconHolder]. */
class NavType38ViewHolder(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> NavType38ViewHolder(NavItemBinding(root, icon)) })
}
