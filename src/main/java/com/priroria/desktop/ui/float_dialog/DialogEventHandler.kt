package com.priroria.desktop.ui.float_dialog

import androidx.recyclerview.widget.RecyclerView

/**
 * Listeners of [QuickSettingsDialog]'s top bar. Kinds 0-3 are car signals (SOC-save level 20098/10098, 100174/200174,
 * 2001551) and kind 5 the bar's state listener: the bar is redrawn on the main thread, its items reading the new
 * state. Kind 4 is the bar's long click: the pressed item starts being dragged to a new place.
 */
class DialogEventHandler(private val dialog: QuickSettingsDialog, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 4) {
            val helper = dialog.itemTouchHelper ?: return
            if (value is RecyclerView.ViewHolder) HolderDispatcher(helper, 0).invoke(value)
            return
        }
        val bar = dialog.binding?.topBarList ?: return
        bar.post { AdapterRefreshAction(dialog, 0).invoke() }
    }
}
