package com.priroria.desktop.utils

import com.priroria.desktop.App
import java.io.File

/** Absolute path of an image kept in the app's files folder, or null when the file is not there. */
object AbsoluteImagePath {
    @JvmStatic
    fun resolve(name: String?): String? {
        if (name.isNullOrEmpty()) return null
        val file = if (name.startsWith("/")) File(name) else File(App.getContext().filesDir, name)
        return if (file.isFile) file.absolutePath else null
    }
}
