package com.priroria.desktop.ui.float_dialog

import app.desktop.click.ClickListener
import com.priroria.desktop.utils.ScreenUtils

/** Lists the float windows now open (BaseFloatDialog.instances) by name; the button closes it (ClickListener 26). */
class WindowListDialog : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {
    private val rows = TextRowsAdapter()

    override fun getDialogWidth(): Int = panelWidth()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: TextPanelViews) {
        binding.list.adapter = rows
        binding.button.setOnClickListener(ClickListener(this, 26))
    }

    override fun onShown() {
        val open = synchronized(instances) { instances.filter { it !== this }.map { it.javaClass.simpleName } }
        binding?.text?.text = open.size.toString()
        rows.items = open
    }
}
