package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder

object ClearBarTask {
    val options = listOf(
        StringDecoder.decode(byteArrayOf()) to 2131886399,
        StringDecoder.decode(byteArrayOf()) to 2131886403,
        StringDecoder.decode(byteArrayOf()) to 2131886401,
        StringDecoder.decode(byteArrayOf()) to 2131886405,
        StringDecoder.decode(byteArrayOf()) to 2131886398,
        StringDecoder.decode(byteArrayOf()) to 2131886402,
        StringDecoder.decode(byteArrayOf()) to 2131886400,
        StringDecoder.decode(byteArrayOf()) to 2131886404
    )

    fun getOptionLabels(): ArrayList<String> {
        val arrayList = ArrayList<String>(options.size)
        for (option in options) {
            arrayList.add(formatOption(option))
        }
        return arrayList
    }

    fun saveOptions(arrayList: ArrayList<String>) {
        for (pair in options.zip(arrayList)) {
            val map = pair.component1()
            val str = pair.component2()
            KvStore.putString(map.first, str.trim())
        }
    }

    fun formatOption(option: Pair<String, Int>): String {
        val text = App.getContext().getString(option.second)
        return KvStore.getStringOr(option.first, text).trim()
    }
}
