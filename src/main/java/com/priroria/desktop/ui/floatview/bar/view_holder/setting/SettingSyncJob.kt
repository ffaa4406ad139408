package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import com.google.gson.Gson
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.ToastResultAction
import com.priroria.desktop.utils.LogBuriedPointUtil
import com.priroria.desktop.utils.SettingBackupDefaults
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Writes the current settings and Room tables as a backup named [name] (the text entered in the option dialog):
 * JSON in the app's storage folder, the same form the cloud backup takes. A name that can't be written (one with a
 * '/') is reported as the settings export reports its failure (ToastResultAction).
 */
class SettingSyncJob(private val name: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val backup = SettingBackupDefaults.createSettingBackup()
            LogBuriedPointUtil.fillBackupRoomData(backup)
            val folder = folder()
            folder.mkdirs()
            val fileName = name.trim() + ".json"
            // a name with a path in it is refused, as the time wallpaper's file name is ("../x" was written outside)
            require(fileName == File(fileName).name)
            File(folder, fileName).writeText(Gson().toJson(backup))
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "named backup failed: $e")
            ToastResultAction.INSTANCE.invoke(false)
        }
    }

    companion object {
        private const val TAG = "SettingSyncJob"
        private const val BACKUP_FOLDER = "setting_backup"

        private fun folder(): File = File(SettingBackupDefaults.getStorageDir(), BACKUP_FOLDER)

        /** The named backups written so far (the settings import reads the newest backup back). */
        fun savedBackups(): List<File> = folder().listFiles { file -> file.name.endsWith(".json") }.orEmpty().toList()
    }
}
