package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate

/** Nav bar item type 57: the same item as [NavIconHolder2.NavIconDelegate], registered under this name. */
object NavType57ViewHolder {

    class NavIconDelegate : ItemDelegate by NavIconHolder2.NavIconDelegate()
}
