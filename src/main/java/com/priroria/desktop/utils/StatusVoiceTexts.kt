// Spoken texts of the car-status announcements (seven prompts): user-edited text from the store, else the default string.
package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.R

object StatusVoiceTexts {
    /** Store key → default text, in the order of the prompts 1..7. */
    val prompts: List<Pair<String, Int>> = listOf(
        "status_voice_text_1" to R.string.status_voice_text_1,
        "status_voice_text_2" to R.string.status_voice_text_2,
        "status_voice_text_3" to R.string.status_voice_text_3,
        "status_voice_text_4" to R.string.status_voice_text_4,
        "status_voice_text_5" to R.string.status_voice_text_5,
        "status_voice_text_6" to R.string.status_voice_text_6,
        "status_voice_text_7" to R.string.status_voice_text_7
    )

    fun textOf(prompt: Pair<String, Int>): String {
        val text = App.getContext().getString(prompt.second)
        return KvStore.getStringOr(prompt.first, text).trim()
    }
}
