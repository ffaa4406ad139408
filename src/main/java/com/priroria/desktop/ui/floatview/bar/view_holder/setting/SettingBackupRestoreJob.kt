package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.utils.LogBuriedPointUtil
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import kotlinx.coroutines.CoroutineScope

/** Restores a settings backup fetched from the cloud: the stored settings first, then the Room tables it holds, whose
 *  rules the engine then reads again. */
class SettingBackupRestoreJob(private val backup: SettingBackup) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SettingBackupDefaults.writeAllSettings(backup)
        LogBuriedPointUtil.restoreBusinessRoomData(backup)
        LinkageTaskHelper.getInstance().reloadRules()
    }
}
