// One item of the control center's top bar (QuickBarAdapter): clicks hand its key to the bar's callback.
package com.priroria.desktop.data

data class ControlCenterTopItemData(val key: String)
