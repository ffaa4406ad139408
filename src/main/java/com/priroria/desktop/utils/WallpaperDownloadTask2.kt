package com.priroria.desktop.utils

import androidx.fragment.app.FragmentActivity
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.ui.float_dialog.FloatDialog
import java.io.File
import unnamed.UiUtils

class WallpaperDownloadTask2 : () -> Unit {
    // 由所用的构造函数决定 invoke 走哪个分支（0 或 1）
    private val state: Int
    private val result: AppUpdataResult
    private val listener: FragmentActivity
    private val dialog: FloatDialog
    private val file: File

    constructor(
        result: AppUpdataResult,
        listener: FragmentActivity,
        dialog: FloatDialog,
        file: File
    ) {
        this.state = 0
        this.result = result
        this.listener = listener
        this.dialog = dialog
        this.file = file
    }

    constructor(
        listener: FragmentActivity,
        result: AppUpdataResult,
        dialog: FloatDialog,
        file: File
    ) {
        this.state = 1
        this.listener = listener
        this.result = result
        this.dialog = dialog
        this.file = file
    }

    override fun invoke() {
        when (state) {
            0 -> {
                val url = result.downOssUrl
                if (url == null
                    || url.isEmpty()
                    || result.downType == StringDecoder.decode(byteArrayOf())
                    || result.downType == StringDecoder.decode(byteArrayOf()) && !ConfigurationHelper.inAppDownloadEnabled
                ) {
                    val url2 = result.downUrl
                    DownloadManager.openUrl(listener, url2)
                    dialog.dismiss()
                } else if (file.exists()) {
                    dialog.dismiss()
                    var worker = DownloadManager.worker
                    if (worker == null) {
                        worker = DownloadWorker()
                        DownloadManager.worker = worker
                    }
                    worker.install(listener, file)
                    DownloadManager.onInstallStarted()
                } else {
                    val task = PostDownloadAction(listener, result, dialog, 1)
                    DownloadManager.download(listener, task)
                }
            }

            else -> {
                if (!ConfigurationHelper.inAppDownloadEnabled) {
                    val url = result.downUrl
                    DownloadManager.openUrl(listener, url)
                    dialog.dismiss()
                } else if (file.exists()) {
                    dialog.dismiss()
                    DownloadManager.worker = DownloadManager.worker ?: DownloadWorker()
                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                    CoroutineScopeHolder.launch(FileCleanupTask(file, null))
                    DownloadManager.onInstallStarted()
                }
            }
        }
    }

}
