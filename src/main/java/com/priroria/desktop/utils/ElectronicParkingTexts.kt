// Spoken texts of the electronic parking brake reminder (applied / released): user-edited text from the store, else the default string.
package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder

object ElectronicParkingTexts {
    /** Store key → default text, in the order applied, released. */
    val entries: List<Pair<String, Int>> = listOf(
        StringDecoder.decode(byteArrayOf()) to R.string.electronic_parking_reminder_text_enable,
        StringDecoder.decode(byteArrayOf()) to R.string.electronic_parking_reminder_text_disable
    )

    val items: List<Pair<String, Int>>
        get() = entries

    fun textOf(entry: Pair<String, Int>): String {
        val text = App.getContext().getString(entry.second)
        return KvStore.getStringOr(entry.first, text).trim()
    }

    fun electronicParkingTexts(): List<String> = entries.map { textOf(it) }

    fun save(texts: List<String>) {
        for ((entry, text) in entries.zip(texts)) {
            KvStore.putString(entry.first, text.trim())
        }
    }
}
