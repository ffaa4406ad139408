package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.view.View
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2
import com.priroria.desktop.utils.AppContextHolder

/** Long press on the car-control card ([DesktopCardController], ActionLongClickListener kind 2): opens the card menu. */
object CardActionHandler {

    @JvmStatic
    fun handleLongClick(binding: ViewBinding, controller: DesktopCardController, view: View): Boolean {
        AppContextHolder.getInstance().performFeedback(binding.root.context)
        FloatMenuDialog2().apply { mode = 3 }.onShow()
        return true
    }
}
