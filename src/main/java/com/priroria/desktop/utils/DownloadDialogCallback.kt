package com.priroria.desktop.utils

import com.priroria.desktop.ui.float_dialog.DownloadProgressDialog
import unnamed.UiUtils
import java.io.File

class DownloadDialogCallback private constructor(
    val mode: Int,
    val dialog: DownloadProgressDialog,
    val resource: String,
    val onClosed: () -> Any?
) : (Any?) -> Unit {

    constructor(dialog: DownloadProgressDialog, resource: String, onClosed: () -> Any?) : this(0, dialog, resource, onClosed)

    constructor(resource: String, dialog: DownloadProgressDialog, onClosed: () -> Any?) : this(1, dialog, resource, onClosed)

    // Mode 0 receives the failure message, any other mode the downloaded file
    override fun invoke(progress: Any?) {
        when (mode) {
            0 -> {
                val status = progress as String
                dialog.dismiss()
                val closedMessage = "\u4e0b\u8f7d\u5f39\u7a97\u5df2\u5173\u95ed resource=$resource result=failure"
                WallpaperDownloader.log(closedMessage)
                WallpaperDownloader.log("$resource message=" + status.replace('\n', ' ').replace('\r', ' ').take(200))
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887399))
                onClosed.invoke()
            }
            else -> {
                val file = progress as File
                val fileSize = "$resource fileSize=${file.length()}"
                WallpaperDownloader.log(fileSize)
                dialog.dismiss()
                WallpaperDownloader.log("\u4e0b\u8f7d\u5f39\u7a97\u5df2\u5173\u95ed resource=$resource result=success")
                onClosed.invoke()
            }
        }
    }
}
