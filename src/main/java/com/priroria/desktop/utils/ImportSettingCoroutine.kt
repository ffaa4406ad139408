// Settings import from shared external storage: reads the backup written by ExternalStorageTask and restores the
// stored settings and the Room tables it holds.
package com.priroria.desktop.utils

import com.google.gson.Gson
import com.priroria.desktop.data.SettingBackup
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.UiUtils

class ImportSettingCoroutine(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = ExternalStorageTask.backupFile()
        if (!file.isFile) {
            SettingBackupDefaults.writeLog(TAG, "no settings backup at " + file.path)
            UiUtils.runOnAppThread(file.path)
            return
        }
        try {
            val backup = Gson().fromJson(file.readText(), SettingBackup::class.java) ?: return
            SettingBackupDefaults.writeAllSettings(backup)
            LogBuriedPointUtil.restoreBusinessRoomData(backup)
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
