package com.priroria.desktop.utils

import android.content.Context
import android.content.SharedPreferences
import com.priroria.desktop.StringDecoder

internal class SettingsStore(context: Context) {
    @JvmField
    val editor: SharedPreferences.Editor

    val preferences: SharedPreferences

    init {
        val sharedPreferences = context.getSharedPreferences(StringDecoder.decode(byteArrayOf()), 0)
        this.preferences = sharedPreferences
        val editor = sharedPreferences.edit()
        this.editor = editor
    }

    internal companion object {
        lateinit var instance: SettingsStore

        fun getInstance(context: Context): SettingsStore {
            if (!::instance.isInitialized) {
                instance = SettingsStore(context)
            }
            return instance
        }
    }
}
