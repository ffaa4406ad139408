package com.priroria.desktop.utils

import android.content.Intent
import com.priroria.desktop.App

/**
 * Asks the extension app (package kept under [PACKAGE_KEY]) to show its floating map or music window:
 * "upload"/"push" send the map window, "download"/"sync" the music window; the default variants use the stored bounds.
 */
class ExtensionSync {

    private fun send(window: String, useDefault: Boolean, extra: String?) {
        val intent = Intent(ACTION).putExtra("window", window).putExtra("default", useDefault)
        if (extra != null) intent.putExtra("data", extra)
        val pkg = KvStore.getString(PACKAGE_KEY)
        if (pkg.isNotEmpty()) intent.setPackage(pkg)
        App.getContext().sendBroadcast(intent)
    }

    fun uploadExtensionDefault() = send("map", true, null)

    fun pushExtension(data: String?) = send("map", false, data)

    fun downloadDefault() = send("music", true, null)

    fun syncDefault() = send("music", false, null)

    companion object {
        const val ACTION = "com.priroria.desktop.action.SHOW_FLOATING"
        const val PACKAGE_KEY = "extension_package"
        @get:JvmName("instanceValue")
        private val instance by lazy { ExtensionSync() }

        @JvmStatic
        fun getInstance(): ExtensionSync = instance

        @JvmStatic
        fun get(): ExtensionSync = instance
    }
}
