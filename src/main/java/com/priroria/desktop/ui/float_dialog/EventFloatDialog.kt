package com.priroria.desktop.ui.float_dialog

import app.desktop.click.ClickListener
import app.tasks.StringFormatter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the app events (EventBusData) posted while it is open, newest first; its button closes it and stops
 * listening (ClickListener 28).
 */
class EventFloatDialog : BaseFloatDialog<TextPanelViews>(TextPanelViews::build) {
    private val rows = TextRowsAdapter()
    private val seen = ArrayList<Any>()

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6f).toInt()

    override fun bindView(binding: TextPanelViews) {
        binding.list.adapter = rows
        binding.button.setOnClickListener(ClickListener(this, 28))
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        seen.add(0, StringFormatter.format(byteArrayOf(), event))
        rows.items = ArrayList(seen)
    }
}
