// One entry of the control center's top-bar settings list: the item's key, its label and whether it is shown.
package com.priroria.desktop.data

data class ControlCenterTopSettingItemData(val key: String, val name: String, var isVisible: Boolean)
