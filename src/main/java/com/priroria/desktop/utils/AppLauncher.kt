package com.priroria.desktop.utils

import android.content.Intent
import android.view.View

/** Opens the system's default launcher (home screen) from a view's context. */
object AppLauncher {

    @JvmStatic
    fun openDefault(view: View) {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            view.context.startActivity(intent)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog("AppLauncher", "openDefault failed: $e")
        }
    }
}
