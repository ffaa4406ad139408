package com.priroria.desktop.utils

/**
 * The picked app's mandatory-start policy, as the pick of a panel's app hands it on (DispatchCallback 12): the flag
 * that every other start of a panel's app reads, JsonPreferenceStore.getFlag.
 */
object StringChecker {
    @JvmStatic
    fun check(value: String?): Boolean = JsonPreferenceStore.getFlag(value ?: "")
}
