package com.priroria.desktop.utils

import androidx.fragment.app.FragmentActivity
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.ui.float_dialog.FloatDialog

/** Run once the update package is downloaded (WallpaperDownloadTask2): installs it and closes the update dialog. */
class PostDownloadAction(
    val listener: FragmentActivity,
    val result: AppUpdataResult,
    val dialog: FloatDialog,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        DownloadManager.install(listener, result)
        dialog.dismiss()
    }
}
