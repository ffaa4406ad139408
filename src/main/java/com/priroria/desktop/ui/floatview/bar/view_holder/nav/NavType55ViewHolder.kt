package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 55: the same item as [NavBarViewHolder.NavViewHolderFactory], registered under this name. */
object NavType55ViewHolder {

    class NavViewHolderFactory : ItemDelegate by NavBarViewHolder.NavViewHolderFactory()
}
