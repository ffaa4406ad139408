// Settings import: reads the newest backup, the one written by ExternalStorageTask on shared external storage or one
// of the named backups of SettingSyncJob, and restores it as the cloud download does (SettingBackupRestoreJob).
package com.priroria.desktop.utils

import com.google.gson.Gson
import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingBackupRestoreJob
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingSyncJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.UiUtils

class ImportSettingCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = (SettingSyncJob.savedBackups() + ExternalStorageTask.backupFile()).filter { it.isFile }
            .maxByOrNull { it.lastModified() } ?: ExternalStorageTask.backupFile()
        if (!file.isFile) {
            SettingBackupDefaults.writeLog(TAG, "no settings backup at " + file.path)
            UiUtils.runOnAppThread(file.path)
            return
        }
        try {
            val backup = Gson().fromJson(file.readText(), SettingBackup::class.java) ?: return
            SettingBackupRestoreJob(backup).invoke(scope)
            SettingBackupDefaults.writeLog(TAG, "settings imported from " + file.path)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "settings import failed: $e")
            UiUtils.runOnAppThread(e.message)
        }
    }

    companion object {
        const val TAG = "ImportSettingCoroutine"
    }
}
