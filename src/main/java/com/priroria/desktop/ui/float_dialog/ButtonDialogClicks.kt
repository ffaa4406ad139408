package com.priroria.desktop.ui.float_dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Clicks in the app grid of [ButtonDialogFragment] (DialogClickListener 20). */
object ButtonDialogClicks {

    /** Hands the tapped cell [v] to the grid's item click (it launches the app), then makes sure the popup is closed. */
    fun handle(adapter: ButtonDialogFragment.ItemAdapter, dialog: ButtonDialogFragment, v: View) {
        val position = (v.parent as? RecyclerView)?.getChildAdapterPosition(v) ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) {
            adapter.onItemClickListener?.onItemClick(adapter, v, position)
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
