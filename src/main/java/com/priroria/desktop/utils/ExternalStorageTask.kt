// Settings export to shared external storage (needs MANAGE_EXTERNAL_STORAGE on API 30+, asked for by the caller):
// the current settings and Room tables as one JSON backup file, the form the import (ImportSettingCoroutine) reads back.
package com.priroria.desktop.utils

import android.os.Environment
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.ToastResultAction
import java.io.File

class ExternalStorageTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val backup = SettingBackupDefaults.createSettingBackup()
            LogBuriedPointUtil.fillBackupRoomData(backup)
            val file = backupFile()
            file.parentFile?.mkdirs()
            file.writeText(Gson().toJson(backup))
            SettingBackupDefaults.writeLog(TAG, "settings exported to " + file.path)
            ToastResultAction.INSTANCE.invoke(true)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "settings export failed: $e")
            ToastResultAction.INSTANCE.invoke(false)
        }
    }

    companion object {
        const val TAG = "ExternalStorageTask"
        const val BACKUP_FOLDER = "DesktopBackup"
        const val BACKUP_FILE = "settings_backup.json"

        /** The backup file on shared storage, written by the export and read by the import. */
        fun backupFile(): File = File(File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER), BACKUP_FILE)
    }
}
