package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

/** The two looks of the desktop cards; the stored style is one of these (LazyValueSupplier kind 6 switches it). */
object DesktopCardStyle {
    const val FIRST_STYLE = "first"
    const val SECOND_STYLE = "second"
}
