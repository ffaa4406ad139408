package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.utils.AppListUtils

/** The app folder picker; "select all" (ClickListener 24) takes [getAllItems]: every launchable app's package. */
object AppFolderDialog {
    @JvmStatic
    fun getAllItems(): List<String> =
        AppListUtils.launcherApps().map { it.activityInfo.applicationInfo.packageName }.distinct()
}
