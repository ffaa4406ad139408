package com.priroria.desktop.utils

import android.content.ComponentName
import android.content.Intent
import android.view.View

/** Launch actions of the float-dialog cards: home launcher, a component ("pkg/cls") or a package. */
object LaunchUtil {

    @JvmStatic
    fun launchDefault(view: View) = AppLauncher.openDefault(view)

    /** [component] is "package/class"; anything else is taken as a package name. */
    @JvmStatic
    fun launchActivity(view: View, component: String) {
        val name = ComponentName.unflattenFromString(component) ?: return launchPackage(view, component)
        val intent = Intent(Intent.ACTION_MAIN).setComponent(name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            view.context.startActivity(intent)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog("LaunchUtil", "launchActivity $component failed: $e")
        }
    }

    @JvmStatic
    fun launchPackage(view: View, packageName: String?) {
        LaunchUtils.launchApp(view, packageName ?: "")
    }
}
