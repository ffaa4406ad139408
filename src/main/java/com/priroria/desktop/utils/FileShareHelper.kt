package com.priroria.desktop.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** Shares a downloaded file with another app; [enabled] while a download may be shared, [supported] once checked. */
class FileShareHelper(val target: Context) {
    @Volatile
    var enabled = false
    @Volatile
    var supported = false

    fun shareFile(context: Context, file: File) {
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "*/*")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog("FileShareHelper", "shareFile failed: $e")
        }
    }
}
