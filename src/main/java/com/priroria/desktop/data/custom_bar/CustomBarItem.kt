// One item of a custom bar (dock): a unique sort id and the item's type, which says what the slot shows.
package com.priroria.desktop.data.custom_bar

data class CustomBarItem(val sortId: String, val type: Int)
