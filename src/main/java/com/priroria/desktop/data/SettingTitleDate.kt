// One tab of the settings dialog's title bar: its label, the settings page type it opens and whether it is picked.
package com.priroria.desktop.data

data class SettingTitleDate(val name: String, val type: Int) {
    var isSelect: Boolean = false
}
