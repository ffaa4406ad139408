package com.priroria.desktop.utils

import java.io.File

/** Checks of the time-wallpaper resource files before they are handed to the player. */
object ZipResUtils {

    /** True when [file] is an existing, readable, non-empty regular file. */
    @JvmStatic
    fun isValidZipFile(file: File): Boolean = file.isFile && file.canRead() && file.length() > 0L
}
