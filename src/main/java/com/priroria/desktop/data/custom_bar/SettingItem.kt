// One page of the settings list: its type says which settings holder shows it.
package com.priroria.desktop.data.custom_bar

data class SettingItem(val type: Int)
