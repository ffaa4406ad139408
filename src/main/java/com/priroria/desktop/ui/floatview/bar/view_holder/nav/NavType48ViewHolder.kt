package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 48: the same item as [NavIconViewHolder.NavIconDelegate], registered under this name. */
object NavType48ViewHolder {

    class NavIconDelegate : ItemDelegate by NavIconViewHolder.NavIconDelegate()
}
