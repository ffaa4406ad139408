package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 99 (delete-only icon): the same item as [NavItemDeleteOnlyViewHolder.Factory], registered under this name. */
object DeleteOnlyHolder {

    class NavIconDelegate : ItemDelegate by NavItemDeleteOnlyViewHolder.Factory()
}
