package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AdapterItem
import java.util.Comparator

class ItemComparator() : Comparator<Any> {
    override fun compare(item1: Any, item2: Any): Int = compareValues(
        (item1 as AdapterItem).key == StringDecoder.decode(byteArrayOf()),
        (item2 as AdapterItem).key == StringDecoder.decode(byteArrayOf())
    )
}
