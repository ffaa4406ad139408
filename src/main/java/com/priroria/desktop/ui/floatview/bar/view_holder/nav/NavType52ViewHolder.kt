package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 52: the same item as [NavIconViewHolder3.NavIconHolderFactory], registered under this name. */
object NavType52ViewHolder {

    class NavIconHolderDelegate : ItemDelegate by NavIconViewHolder3.NavIconHolderFactory()
}
