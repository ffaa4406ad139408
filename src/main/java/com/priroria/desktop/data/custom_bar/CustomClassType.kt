// One category tab of the custom bar / desktop pages editor: its label, its type and whether it is picked.
package com.priroria.desktop.data.custom_bar

data class CustomClassType(val name: String, val type: Int) {
    var isSelect: Boolean = false
}
