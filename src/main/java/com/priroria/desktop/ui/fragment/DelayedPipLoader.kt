package com.priroria.desktop.ui.fragment

import android.text.TextUtils
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import databinding.FragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.UiUtils

/**
 * Waits for [intervalMillis], then shows the stored PIP app in the panel on the main thread.
 */
internal suspend fun DesktopPanelFragment.loadPipAfter(intervalMillis: Long, type: String) {
    delay(intervalMillis)
    withContext(Dispatchers.Main) {
        if (!isAdded) return@withContext
        if (view == null) return@withContext
        val pipBinding = binding as FragmentBinding? ?: return@withContext
        if (type != StringDecoder.decode(byteArrayOf())) {
            val showDash = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "pipPackagge" + showDash)

            if (!TextUtils.isEmpty(showDash)) {
                val pkg = UiUtils.buildComponentName(showDash)
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "" + pkg)
                val host = pipDisplayManager
                if (host != null) {
                    val isServerRequest = JsonPreferenceStore.getFlag(showDash)
                    host.attachToLayout(
                        pipBinding.rightPanelContainer,
                        pkg,
                        isServerRequest,
                        StringDecoder.decode(byteArrayOf()),
                        false
                    )
                }
            }
        }
    }
}
