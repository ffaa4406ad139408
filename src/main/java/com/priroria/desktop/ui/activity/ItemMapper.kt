package com.priroria.desktop.ui.activity

import com.priroria.desktop.App
import com.priroria.desktop.data.ControlCenterTopSettingItemData

/**
 * Maps a control-centre top-bar item (QuickSettingsDialog): [kind] 28 gives its key (the log line of the shown
 * items), 29 its icon, the drawable named after the key (null when there is none, so the bar shows its placeholder).
 */
class ItemMapper<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): R {
        val data = item as ControlCenterTopSettingItemData
        val result: Any? = when (kind) {
            28 -> data.key
            else -> {
                val context = App.getContext()
                context.resources.getIdentifier(data.key, "drawable", context.packageName).takeIf { it != 0 }
            }
        }
        return result as R
    }
}
