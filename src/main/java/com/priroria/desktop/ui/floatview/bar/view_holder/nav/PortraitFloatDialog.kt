package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 66: one icon over [NavStoredIconHolder]. */
class PortraitFloatDialog(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> PortraitFloatDialog(NavItemBinding(root, icon)) })
}
