package com.priroria.desktop.data

class TopBarStatusData(val type: TopBarType) {
    var open:Boolean = false
    var status:Int? = 0
}
