package com.priroria.desktop.utils

import com.google.gson.Gson
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AppCenterItem

object AppCenterStore {
    val gson: Gson = Gson()
    val storageKey: String = StringDecoder.decode(byteArrayOf())

    @JvmStatic
    fun saveList(items: ArrayList<AppCenterItem>) {
        try {
            val itemsCopy = ArrayList(items)
            // Trailing placeholders are not persisted
            while (true) {
                val lastEntry: AppCenterItem? =
                    if (itemsCopy.isEmpty()) null else itemsCopy[itemsCopy.size - 1]
                if (lastEntry == null || !lastEntry.isPlaceholder) {
                    break
                }
                itemsCopy.removeAt(itemsCopy.lastIndex)
            }
            val serializedData = gson.toJson(itemsCopy as Any?)
            KvStore.putString(storageKey, serializedData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
