package com.priroria.desktop.adapter

/**
 * The settings window's search results: setting rows shown and run as on their pages; [onItemClick] is told after
 * a result's action ran or its value changed.
 */
class GridItemAdapter : SettingAdapter() {

    @JvmField
    var onItemClick: (() -> Any?)? = null

    init {
        actionCallback = { onItemClick?.invoke() }
    }
}
