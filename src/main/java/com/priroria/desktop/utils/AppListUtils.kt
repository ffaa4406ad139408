package com.priroria.desktop.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App

/** Installed launcher apps and the server's app-name keyword lists (JSON array or comma separated). */
object AppListUtils {

    val packageManager: PackageManager
        get() = App.getContext().packageManager

    @JvmStatic
    fun launcherApps(): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(intent, 0)
    }

    @JvmStatic
    fun splitNames(value: String?): List<String> {
        if (value.isNullOrBlank()) return emptyList()
        val text = value.trim()
        if (text.startsWith("[")) {
            try {
                val list: List<String>? = Gson().fromJson(text, object : TypeToken<List<String>>() {}.type)
                return list.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }
            } catch (e: Exception) {
            }
        }
        return text.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    }
}
