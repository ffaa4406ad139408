package com.priroria.desktop.utils

/** Whether the key tasks must be synced again (set on each power change of the car). */
class KeyStateHelper private constructor() {

    @Volatile
    var needsSync = false

    companion object {
        @get:JvmName("instanceValue")
        private val instance: KeyStateHelper by lazy { KeyStateHelper() }

        @JvmStatic
        fun getInstance(): KeyStateHelper = instance
    }
}
