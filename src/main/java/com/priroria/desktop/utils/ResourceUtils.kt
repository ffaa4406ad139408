// Spoken texts of the gear reminder for P, R, N and D (gear 1..4): user-edited text from the store, else the default string.
package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder

object ResourceUtils {
    private val gearTexts: List<Pair<String, Int>> = listOf(
        StringDecoder.decode(byteArrayOf()) to R.string.gear_reminder_text_p,
        StringDecoder.decode(byteArrayOf()) to R.string.gear_reminder_text_r,
        StringDecoder.decode(byteArrayOf()) to R.string.gear_reminder_text_n,
        StringDecoder.decode(byteArrayOf()) to R.string.gear_reminder_text_d
    )

    /** Text for gear 1 (P) .. 4 (D); null for any other gear. */
    fun getLabel(gear: Int): String? {
        val entry = gearTexts.getOrNull(gear - 1) ?: return null
        val text = App.getContext().getString(entry.second)
        return KvStore.getStringOr(entry.first, text).trim()
    }

    fun gearText(gear: Int): String? = getLabel(gear)

    fun saveAll(p: String, r: String, n: String, d: String) {
        for ((entry, text) in gearTexts.zip(listOf(p, r, n, d))) {
            KvStore.putString(entry.first, text.trim())
        }
    }
}
