// Installed apps with a launcher entry (label, package, icon), read from the package manager and kept by package:
// one app for a package (getAppInfo, or load with a callback) or the whole list (load with a
// ListResultCallback, on a background thread unless asked to run at once).
package com.priroria.desktop.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import com.priroria.desktop.App
import com.priroria.desktop.data.AppInfoData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object AppInfoLoader {

    /** The apps read so far, by package name. */
    @JvmField
    val appsByPackage: MutableMap<String, AppInfoData> = ConcurrentHashMap()

    @JvmField
    val cache: MutableMap<String, AppInfoData> = appsByPackage

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The app of [packageName], read now if it was not read before; null when it has no launcher entry. */
    @JvmStatic
    fun getAppInfo(packageName: String?): AppInfoData? {
        if (packageName.isNullOrEmpty()) return null
        appsByPackage[packageName]?.let { return it }
        val pm = App.getContext().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
        val resolved = pm.queryIntentActivities(intent, 0).firstOrNull() ?: return null
        val info = AppInfoData(resolved.loadLabel(pm).toString(), packageName, resolved.loadIcon(pm))
        appsByPackage[packageName] = info
        return info
    }

    @JvmStatic
    fun loadAppInfo(packageName: String?): AppInfoData? = getAppInfo(packageName)

    /** The app whose package or label is [key]. */
    @JvmStatic
    fun findAppInfo(key: String?): AppInfoData? {
        if (key.isNullOrEmpty()) return null
        return getAppInfo(key) ?: appsByPackage.values.firstOrNull { it.name == key }
    }

    /** Reads the app of [packageName] and hands it to [callback] at once, while the view that asked is still there. */
    @JvmStatic
    fun load(packageName: String?, callback: AppInfoCallback) {
        callback.onAppInfo(runCatching { getAppInfo(packageName) }.getOrNull())
    }

    /**
     * Reads every app with a launcher entry, sorted by label, and hands the list to [callback]: the launcher
     * entries ([ResolveInfo]) that the app lists (AppListAdapter) show; each app is kept by package as well.
     */
    @JvmStatic
    fun load(callback: ListResultCallback, synchronous: Boolean) {
        if (synchronous) {
            callback.onResult(loadAll())
        } else {
            executor.execute {
                val apps = loadAll()
                mainHandler.post { callback.onResult(apps) }
            }
        }
    }

    private fun loadAll(): ArrayList<ResolveInfo> {
        val pm: PackageManager = App.getContext().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(intent, 0)
            .distinctBy { it.activityInfo.packageName }
            .sortedBy { it.loadLabel(pm).toString() }
        apps.forEach { appsByPackage[it.activityInfo.packageName] = AppInfoData(it.loadLabel(pm).toString(), it.activityInfo.packageName, it.loadIcon(pm)) }
        return ArrayList(apps)
    }
}
