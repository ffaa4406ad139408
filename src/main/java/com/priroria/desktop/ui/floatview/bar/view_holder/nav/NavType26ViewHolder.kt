package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 26: one icon over [NavStoredIconHolder]. */
class NavType26ViewHolder(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> NavType26ViewHolder(NavItemBinding(root, icon)) })
}
