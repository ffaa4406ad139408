package com.priroria.desktop.ui.float_dialog

import app.desktop.click.ClickListener

/** Asks before running [action]: [prompt] and one button (ClickListener's last kind → [handleClick]). */
class ActionFloatDialog(
    private val prompt: CharSequence,
    private val action: () -> Unit
) : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: TextPanelViews) {
        binding.text.text = prompt
        binding.button.setText(com.priroria.desktop.R.string.ok)
        binding.button.setOnClickListener(ClickListener(this, 29))
    }

    /** Runs the action and closes. */
    fun handleClick() {
        action()
        dismiss()
    }
}
