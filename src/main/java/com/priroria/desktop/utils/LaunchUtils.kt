package com.priroria.desktop.utils

import android.content.Intent
import android.view.View

/** Starts an app by package name (its launcher activity) from a view's context. */
object LaunchUtils {

    @JvmStatic
    fun launchApp(view: View, packageName: String): Boolean {
        if (packageName.isEmpty()) return false
        val intent = view.context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            view.context.startActivity(intent)
            true
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog("LaunchUtils", "launchApp $packageName failed: $e")
            false
        }
    }
}
