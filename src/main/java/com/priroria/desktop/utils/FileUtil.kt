package com.priroria.desktop.utils

import image.ImageLoader
import java.io.File

/**
 * Custom icons and sound files chosen by the user. An icon choice is kept in the key-value store under
 * the icon's key (a setting key or an app's package name): either the path of a picked image file or a
 * built-in icon ("distyle_drawable:<name>"). A lookup gives the choice back while it can be shown, else null
 * (callers then fall back to their default icon).
 */
object FileUtil {

    /** Text file read by [readText] without a key, beside the app's other files (cf. "distyle_font"). */
    const val TEXT_FILE_NAME = "distyle_text.txt"

    @JvmStatic
    fun getCustomIconPath(key: String?): String? {
        if (key.isNullOrEmpty()) return null
        val value = KvStore.getString(key)
        if (value.isBlank()) return null
        if (value.startsWith(ImageLoader.BUILT_IN_ICON_PREFIX)) return value
        return if (File(value).isFile) value else null
    }

    @JvmStatic
    fun getPath(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getIconPath(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getString(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getCachedIcon(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getIconCachePath(packageName: String?): String? = getCustomIconPath(packageName)

    @JvmStatic
    fun resolvePath(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getFilePath(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun getCustomIcon(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun findFile(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun findIcon(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun read(key: String?): String? = getCustomIconPath(key)

    @JvmStatic
    fun readText(key: String?): String? = getCustomIconPath(key)

    /** The text of [TEXT_FILE_NAME] in the app's storage folder, or null when there is none. */
    @JvmStatic
    fun readText(): String? {
        val file = File(SettingBackupDefaults.getStorageDir(), TEXT_FILE_NAME)
        return try {
            if (file.isFile) file.readText().trim() else null
        } catch (e: Exception) {
            null
        }
    }

    /** The file at [path] (e.g. a recorded voice prompt) when it exists, else null. */
    @JvmStatic
    fun getFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        return if (file.isFile) file else null
    }

    @JvmStatic
    fun resolveFile(path: String?): File? = getFile(path)
}
