// The kinds of status item on the top bar; TopBarStatusData carries one, the TopBarTypeMap* switch maps read the ordinals.
package com.priroria.desktop.data

enum class TopBarType {
    WIFI,
    HOT,
    BLUETOOTH
}
