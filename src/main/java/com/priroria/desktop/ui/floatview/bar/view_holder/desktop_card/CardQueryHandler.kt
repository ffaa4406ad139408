package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.view.View
import com.priroria.desktop.App
import com.priroria.desktop.utils.AppContextHolder
import unnamed.UiUtils

/** Icon click of the car-control card ([DesktopCardController]): asks the car for the back door, then opens or closes it. */
object CardQueryHandler {

    @JvmStatic
    fun sendQuery(controller: DesktopCardController, view: View) {
        AppContextHolder.getInstance().performFeedback(view.context)
        App.forwardRequest(10109, 0)
        UiUtils.animateClick(view, CardStateAction(controller, 1))
    }
}
