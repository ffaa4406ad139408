package com.priroria.desktop.ui.float_dialog

/** Turns [FloatDialog2]'s pager to page [page] (0: desktop pages, 1: list), posted when an event asks for it. */
class DialogRunnable(private val dialog: FloatDialog2, private val page: Int) : Runnable {
    override fun run() {
        val pager = dialog.binding?.pager ?: return
        if (pager.currentItem != page) pager.setCurrentItem(page, true)
    }
}
