package com.priroria.desktop.utils

import com.priroria.desktop.ui.float_dialog.DownloadProgressDialog

/**
 * The end of a wallpaper download that shows [dialog]: closes the dialog, logs, and runs [next]. Made with the
 * name first it is the success listener (handed the file), with the dialog first the failure listener (handed
 * the reason).
 */
class TaskAction private constructor(
    private val name: String,
    private val dialog: DownloadProgressDialog,
    private val next: () -> Any?,
    private val success: Boolean
) : (Any?) -> Unit {

    constructor(name: String, dialog: DownloadProgressDialog, onSuccess: () -> Any?) : this(name, dialog, onSuccess, true)

    constructor(dialog: DownloadProgressDialog, name: String, onFailure: () -> Any?) : this(name, dialog, onFailure, false)

    override fun invoke(result: Any?) {
        dialog.dismiss()
        if (success) {
            WallpaperDownloader.log("download done $name file=$result")
        } else {
            WallpaperDownloader.log("download failed $name reason=$result")
        }
        next()
    }
}
