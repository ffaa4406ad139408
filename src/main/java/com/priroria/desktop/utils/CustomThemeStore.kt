// Folder of the user's custom themes (<storage>/CustomTheme): ThemeUnzipJob unpacks a theme's zip into it.
package com.priroria.desktop.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

class CustomThemeStore {

    val themeRootPath: String = "${SettingBackupDefaults.getStorageDir()}/CustomTheme"

    companion object {
        /** Unpacks [zipFile] into [dir]; an entry that would land outside [dir] stops it. */
        @JvmStatic
        fun unzip(store: CustomThemeStore, zipFile: File, dir: File) {
            val root = dir.canonicalFile
            SettingBackupDefaults.writeLog("CustomThemeStore", "unzip ${zipFile.name} into ${store.themeRootPath}")
            ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val target = File(root, entry.name).canonicalFile
                    if (!target.path.startsWith(root.path + File.separator)) {
                        throw IOException("zip entry outside the theme folder: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
        }
    }
}
