package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 43: the same item as [NavItemViewHolder3.NavItemFactory], registered under this name. */
object NavType43ViewHolder {

    class NavItemFactory : ItemDelegate by NavItemViewHolder3.NavItemFactory()
}
