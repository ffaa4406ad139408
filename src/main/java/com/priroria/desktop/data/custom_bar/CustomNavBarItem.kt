// One entry of the custom nav bar list (CustomNavBarAdapter): its bar type (-1 is the "add" entry), title and icon resource.
package com.priroria.desktop.data.custom_bar

data class CustomNavBarItem(val type: Int, val title: String, val icon: Int)
