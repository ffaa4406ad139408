package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card

import android.view.View
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier
import databinding.DesktopCardBinding2
import app.iter.TaskWrapper
import unnamed.UiUtils

class DesktopCardClickListener(val holder: DesktopCardBinding2, val action: Int) : View.OnClickListener {
    companion object {
        const val ACTION_CLICK = 0
    }
    override fun onClick(v: View?) {
        when (action) {
            ACTION_CLICK -> UiUtils.animateClick(holder.root, TaskWrapper(holder, 15))
            else -> UiUtils.animateClick(holder.root, LazyValueSupplier(6))
        }
    }
}
