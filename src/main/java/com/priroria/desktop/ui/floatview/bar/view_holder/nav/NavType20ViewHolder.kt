package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 20: one icon over [NavStoredIconHolder]. */
class NavType20ViewHolder(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> NavType20ViewHolder(NavItemBinding(root, icon)) })
}
