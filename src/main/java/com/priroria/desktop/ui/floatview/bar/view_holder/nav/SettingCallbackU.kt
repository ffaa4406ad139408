package com.priroria.desktop.ui.floatview.bar.view_holder.nav

/**
 * The bar item whose value view HolderUpdateRunnable kinds 2 and 3 lay out anew; the tree keeps of it only the
 * constant those kinds read.
 */
class SettingCallbackU {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
