package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.view.View

/** Long press on the back button ([NavBackViewHolder]): 0 = its animation, 1 = its icon; both run the back-button nav action. */
class SortBarTask(
    @JvmField val holder: NavBackViewHolder,
    @JvmField val mode: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        when (mode) {
            0, 1 -> NavBackViewHolder.handleNavClick(view)
        }
        return true
    }
}
