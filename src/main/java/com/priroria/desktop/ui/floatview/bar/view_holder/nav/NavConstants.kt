package com.priroria.desktop.ui.floatview.bar.view_holder.nav

/**
 * The bar item whose view NavUpdateRunnable lays out anew; the tree keeps of it only the constant that runnable
 * reads.
 */
class NavConstants {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
