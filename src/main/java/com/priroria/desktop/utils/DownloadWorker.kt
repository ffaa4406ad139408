package com.priroria.desktop.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded update package to the system installer, through a content URI of the app's file provider
 * (authority `<package>.fileprovider`, paths in res/xml/update_file_paths.xml).
 */
class DownloadWorker {

    fun install(context: Context, file: File) {
        if (!file.exists()) {
            SettingBackupDefaults.writeLog(TAG, "update package missing: $file")
            return
        }
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "installer not started: $e")
        }
    }

    private companion object {
        const val TAG = "DownloadWorker"
    }
}
