package com.priroria.desktop.ui.float_dialog

import app.desktop.click.ClickListener

/** A notice: one text and a close button (ClickListener 27). */
class NoticeDialog : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {
    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: TextPanelViews) {
        binding.button.setOnClickListener(ClickListener(this, 27))
    }
}
