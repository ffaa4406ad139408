package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 29: one icon over [NavStoredIconHolder]. */
class CardConfigStore(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> CardConfigStore(NavItemBinding(root, icon)) })
}
