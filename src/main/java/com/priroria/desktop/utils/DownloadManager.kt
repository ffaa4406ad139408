package com.priroria.desktop.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import api.DownloadApi
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.logic.network.ApiClient
import com.priroria.desktop.ui.float_dialog.UpdateDialog
import java.io.File
import kotlinx.coroutines.Job
import unnamed.UiUtils

/**
 * The app's self-update (UpdateDialogAction, WallpaperDownloadTask2): fetches the build the server named into the
 * download folder while an [UpdateDialog] shows the progress, hands a fetched package to the system installer
 * ([worker]), or opens the download page in the browser when the build is not fetched in the app.
 */
object DownloadManager {

    /** Hands packages to the installer; made on first use. */
    @JvmField
    var worker: DownloadWorker? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The download running: a tap while it runs starts no second one into the same file (as a running check is not repeated). */
    private var running: Job? = null

    /** Where the package of [result] is saved. */
    @JvmStatic
    fun fileFor(result: AppUpdataResult?): File {
        val url = result?.downOssUrl?.takeIf { it.isNotEmpty() } ?: result?.downUrl ?: ""
        return File(DownloadPaths.DOWNLOAD_DIR, "update_" + Integer.toHexString(url.hashCode()) + ".apk")
    }

    /**
     * Fetches the build of the update waiting for the dialog ([AppUpdateState.pendingResult]) with the progress
     * dialog shown; once it is saved, [onDone] runs on the main thread.
     */
    @JvmStatic
    fun download(activity: FragmentActivity, onDone: () -> Unit) {
        if (running?.isActive == true) return
        val result = AppUpdateState.pendingResult ?: AppUpdateState.updateResult
        val url = result?.downOssUrl?.takeIf { it.isNotEmpty() } ?: result?.downUrl
        if (url.isNullOrEmpty()) {
            SettingBackupDefaults.writeLog(TAG, "no update package to download")
            return
        }
        val target = fileFor(result)
        target.parentFile?.mkdirs()
        DownloadPaths.currentPath = target.absolutePath
        val dialog = UpdateDialog()
        dialog.progress = 0
        dialog.show()
        val onProgress = UpdateDialogCallback(dialog, 0)
        val onFinished = UpdateDialogCallback(dialog, 1)
        running = CoroutineScopeHolder.launch {
            try {
                val response = (ApiClient.createService(DownloadApi::class.java) as DownloadApi).downloadFile(url).execute()
                fileDownloadCoroutine(
                    response,
                    { SettingBackupDefaults.writeLog(TAG, "update download started $url") },
                    // the progress goes to the dialog through the main thread: its root may not be attached yet
                    { progress -> mainHandler.post { onProgress(progress) } },
                    { path ->
                        mainHandler.post {
                            onFinished(path)
                            onDone()
                        }
                    },
                    { message -> mainHandler.post { fail(dialog, message) } }
                )
            } catch (e: Exception) {
                mainHandler.post { fail(dialog, e.toString()) }
            }
        }
    }

    private fun fail(dialog: UpdateDialog, message: Any?) {
        SettingBackupDefaults.writeLog(TAG, "update download failed: $message")
        dialog.dismiss()
        UiUtils.showToast(UiUtils.getLocalizedString(2131887399))
    }

    /** Installs the package fetched for [result], the older packages cleared out of the folder first (FileCleanupTask). */
    @JvmStatic
    fun install(activity: FragmentActivity, result: AppUpdataResult) {
        CoroutineScopeHolder.launch(FileCleanupTask(fileFor(result), null))
        onInstallStarted()
    }

    /** Opens [url] (the download page) in the browser. */
    @JvmStatic
    fun openUrl(activity: FragmentActivity, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            SettingBackupDefaults.writeLog(TAG, "no browser for $url")
        }
    }

    /** The package has gone to the installer: the update answer is done with. */
    @JvmStatic
    fun onInstallStarted() {
        AppUpdateState.pendingResult?.let { AppUpdateState.handleUpdateResult(it) }
    }

    private const val TAG = "DownloadManager"
}
