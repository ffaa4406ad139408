package com.priroria.desktop.utils

import java.io.File

/**
 * A wallpaper file that is already complete on disk: reports it as fully downloaded (kind 0) and hands it to
 * the success [listener], as a finished download would.
 */
class LocalFileTask(
    val kind: Int,
    val file: File,
    val progress: (Any?) -> Any?,
    val listener: (Any?) -> Unit
) : Runnable {
    override fun run() {
        progress(100)
        listener(file)
    }
}
