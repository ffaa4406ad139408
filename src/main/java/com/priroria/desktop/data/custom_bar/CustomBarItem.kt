// One item of a custom bar (dock): a unique sort id and the item's type, which says what the slot shows.
package com.priroria.desktop.data.custom_bar

data class CustomBarItem(val sortId: String, val type: Int) {
    /** What the slot points at where its type needs one: the package of an app shortcut (AppShortcutHolder). */
    var value: String = ""
}
