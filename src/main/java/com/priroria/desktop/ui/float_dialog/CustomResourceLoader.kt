package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.utils.ResourceRepository as AppConfig2
import com.priroria.desktop.utils.KvStore as PreferenceUtils
import com.priroria.desktop.utils.TimeWallpaperNameComparator
import java.io.File

object CustomResourceLoader {

    /**
     * 扫描自定义资源目录
     * 只收集文件信息，不解码缩略图
     */
    suspend fun load(dialog: TimeWallpaperPickerDialog) {
        val destDir = AppConfig2.wallpaperDir()
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        val files = destDir.listFiles() ?: emptyArray()
        val sortedResources = files
            .asSequence()
            .filter { EditorConstants.SUPPORTED_IMAGE_EXTENSIONS.contains(it.extension.lowercase()) }
            .map { FileMetadataReader.parse(it) }
            .sortedWith(TimeWallpaperNameComparator())
            .toList()

        // 切回主线程更新 UI
        dialog.binding?.root?.post {
            onFilesLoaded(dialog, sortedResources)
        }
    }

    /**
     * 文件扫描完成后更新 UI
     */
    fun onFilesLoaded(
        dialog: TimeWallpaperPickerDialog,
        resources: List<TimeWallpaperCustomResource>
    ) {
        applyFiles(dialog, resources)
    }

    /**
     * 应用文件列表到 UI
     */
    private fun applyFiles(
        dialog: TimeWallpaperPickerDialog,
        resources: List<TimeWallpaperCustomResource>
    ) {
        val binding = dialog.binding ?: return
        if (resources.isEmpty()) {
            binding.emptyView.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
            binding.emptyText.text = binding.root.context.getString(
                R.string.time_wallpaper_custom_empty,
                AppConfig2.wallpaperDir().absolutePath
            )
        } else {
            binding.emptyText.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            val adapter = dialog.adapter
            // 用新列表替换旧数据
            adapter.resources = resources.toMutableList()
            // 同步已选中资源路径
            adapter.selectedPath = resources.find {
                PreferenceUtils.getString(StringDecoder.decode(byteArrayOf())).equals(File(it.filePath).name)
            }?.filePath
            adapter.notifyDataSetChanged()
        }
    }
}
