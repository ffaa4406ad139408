package com.priroria.desktop.utils

import com.priroria.desktop.App

/** Keeps the server's background-image URL for the app (empty clears it). */
object AppStringHandler {
    const val BACKGROUND_URL_KEY = "background_url"

    @JvmStatic
    fun handle(app: App, bgUrl: String) {
        KvStore.putString(BACKGROUND_URL_KEY, bgUrl)
    }
}
