package com.priroria.desktop.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The Gson that reads an imported settings file (made once, through ResourceProvider's lazy slot 8). */
object ImportSettingA {
    @JvmStatic
    fun create(): Gson = GsonBuilder().create()
}
