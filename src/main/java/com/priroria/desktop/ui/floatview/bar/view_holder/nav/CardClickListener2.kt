package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import bindings.AcBarViews
import com.priroria.desktop.utils.ViewUtils

/**
 * Posted by the temperature items' toggle after it asked for the climate page (0: [AcViewHolder]'s
 * AcControlClickListener, 1: [AcTemperatureState]'s AcSubControlClickListenerAlt): either way the toggle is laid out
 * anew.
 */
class CardClickListener2(@JvmField val views: AcBarViews, @JvmField val kind: Int) : Runnable {

    override fun run() {
        ViewUtils.refreshView(views.toggle)
    }
}
