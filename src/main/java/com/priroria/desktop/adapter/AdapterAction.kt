package com.priroria.desktop.adapter

import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import org.greenrobot.eventbus.EventBus

/**
 * Click callback of [QuickSettingsDialog]'s top bar ([QuickBarAdapter.clickListener], kind 2): the pressed
 * toggle's key and value go out as an [EventBusData] to whoever handles that toggle.
 */
class AdapterAction(private val dialog: QuickSettingsDialog, private val kind: Int) : (String, String?) -> Unit {
    override fun invoke(key: String, value: String?) {
        if (dialog.binding == null) return
        EventBus.getDefault().post(EventBusData(key, value ?: ""))
    }
}
