package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import unnamed.UiUtils
import java.io.File

internal class ShortcutClickListener(
    private val dialog: FileBrowserDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.hide()
            }
            1 -> {
                val d = dialog
                val current = d.currentDir
                val root = d.rootDir
                if (current == root) return
                val parent = current.parentFile ?: return
                // Never navigate above the root directory
                if (parent.absolutePath.length < root.absolutePath.length) return
                d.loadDirectory(parent)
            }
            else -> {
                val d = dialog
                val source = d.selectedFile
                if (source == null) {
                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                    return
                }
                // Copy the selected file into the app's private storage
                val targetPath = runCatching {
                    val shortcutDir = File(
                        App.getContext().getFilesDir(),
                        StringDecoder.decode(byteArrayOf())
                    )
                    shortcutDir.mkdirs()
                    val ext = source.extension
                    val suffix = if (ext.isNullOrBlank()) "" else ".$ext"
                    val target = File(shortcutDir, "shortcut_${System.currentTimeMillis()}$suffix")
                    source.inputStream().buffered().use { input ->
                        target.outputStream().buffered().use { output ->
                            input.copyTo(output)
                        }
                    }
                    target.absolutePath
                }.getOrNull()
                if (targetPath == null) {
                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                    return
                }
                val cb = d.onFileChosen
                d.hide()
                cb?.invoke(targetPath)
            }
        }
    }
}
