package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import databinding.NavItemBinding

/** Nav bar item type 77: one icon over [NavStoredIconHolder]. */
class StorageAccessChecker(binding: NavItemBinding) : NavStoredIconHolder(binding) {

    class Factory : ItemDelegate by NavIconItemHolder.IconItemDelegate({ root, icon -> StorageAccessChecker(NavItemBinding(root, icon)) })
}
