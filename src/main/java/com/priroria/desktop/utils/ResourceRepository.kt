package com.priroria.desktop.utils

import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import api.DownloadApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App
import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.data.TimeWallpaperResource
import com.priroria.desktop.data.result.TimeWallpaperData
import com.priroria.desktop.logic.network.ApiClient
import com.priroria.desktop.StringDecoder
import fileio.FileUtils
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Executors

object ResourceRepository {

    const val TAG = "ResourceRepository"

    /** Key of the network mode (external network or intranet command channel) the settings list offers. */
    const val NETWORK_MODE_KEY = "network_mode"

    /** The network mode saved under [NETWORK_MODE_KEY]; empty until one is chosen. */
    @JvmStatic
    fun getMode(): String = KvStore.getString(NETWORK_MODE_KEY)

    val cacheDirName =
        StringDecoder.decode(byteArrayOf())
    val defaultKey =
        StringDecoder.decode(byteArrayOf())
    val customKey =
        StringDecoder.decode(byteArrayOf())

    val gson = Gson()
    val mainHandler = Handler(Looper.getMainLooper())
    val executor = Executors.newSingleThreadExecutor()
    val lock = Any()
    val pendingKeys = linkedSetOf<String>()
    val pendingDownloads = linkedMapOf<String, MutableList<DownloadObserver>>()

    fun notifyProgress(progress: Int, key: String) {
        val observers = synchronized(lock) {
            pendingDownloads[key]?.toList() ?: emptyList()
        }
        for (observer in observers) {
            observer.onProgress(progress)
        }
    }

    fun finishDownload(result: Result<File>, key: String) {
        val observers = synchronized(lock) {
            pendingKeys.remove(key)
            pendingDownloads.remove(key) ?: emptyList()
        }
        mainHandler.post {
            for (observer in observers) {
                if (result.isSuccess) observer.onSuccess(result.getOrNull()) else observer.onFailure(result.exceptionOrNull()?.message ?: "")
            }
        }
    }

    fun loadResources(): List<TimeWallpaperResource> =
        parseResources(KvStore.getString(StringDecoder.decode(byteArrayOf())))

    fun selectedResource(): TimeWallpaperResource? {
        val resources = loadResources()
        if (resources.isEmpty()) return null
        val selected =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        return resources.firstOrNull { it.selectionKey == selected } ?: resources.first()
    }

    fun selectedKey(): String {
        val key = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        return if (key == customKey) key else defaultKey
    }

    fun saveSelection(key: String) {
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            if (key == customKey) customKey else defaultKey
        )
    }

    fun customDirectory(): File =
        File(StringDecoder.decode(byteArrayOf()))

    fun customResource(): TimeWallpaperCustomResource? {
        val fileName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        if (fileName.isBlank() || fileName != File(fileName).name) return null
        val file = File(customDirectory(), fileName)
        val path = file.absolutePath
        val hash = FileUtils.checksum(file)
        if (!hash.equals(StringDecoder.decode(byteArrayOf()), ignoreCase = true)) return null
        val duration = videoDurationMs(file) ?: return null
        return TimeWallpaperCustomResource(
            FileUtils.baseName(file),
            path,
            duration
        )
    }

    fun currentWallpaperFile(): File? {
        if (selectedKey() == customKey) {
            customResource()?.let { resource ->
                return File(resource.filePath)
            }
            selectedResource()?.let { resource ->
                val file = fileFor(resource)
                if (isValid(file)) return file
            }
            return null
        }
        val resource = selectedResource() ?: return null
        val file = fileFor(resource)
        return if (isValid(file)) file else null
    }

    fun isResourceReady(resource: TimeWallpaperResource): Boolean =
        fileFor(resource).let(::isValid)

    fun fileFor(resource: TimeWallpaperResource): File {
        val baseDir = App.AppContextHolder.context.getExternalFilesDir(null)
            ?: App.AppContextHolder.context.filesDir
        return File(File(baseDir, cacheDirName), hash(resource.url)
                .withSuffix(""))
    }

    fun download(
        resource: TimeWallpaperResource,
        target: File,
        onProgress: (Int) -> Unit
    ): Result<File> {
        val baseDir = App.AppContextHolder.context.getExternalFilesDir(null)
            ?: App.AppContextHolder.context.filesDir
        val directory = File(baseDir, cacheDirName)
        val temp = File(directory, target.name.withSuffix(".part"))
        var lastProgress = -1

        return runCatching {
            if (if (directory.exists()) !directory.isDirectory else !directory.mkdirs()) {
                error(StringDecoder.decode(byteArrayOf()))
            }
            temp.delete()

            val response =
                (ApiClient.createService(DownloadApi::class.java) as DownloadApi)
                    .downloadFile(resource.url)
                    .execute()
            if (!response.isSuccessful) {
                error("HTTP ${response.code()}")
            }
            val body =
                response.body()
                    ?: error(
                        StringDecoder.decode(byteArrayOf())
                    )

            val total = body.contentLength()
            var current = 0L
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        current += read
                        if (total > 0) {
                            val progress =
                                (100L * current / total).toInt().coerceIn(0, 100)
                            // Only report when the percentage actually changes
                            if (progress != lastProgress) {
                                lastProgress = progress
                                mainHandler.post { onProgress(progress) }
                            }
                        }
                    }
                    output.flush()
                }
            }

            if (!isValid(temp)) error(
                StringDecoder.decode(byteArrayOf())
            )
            replaceFile(temp, target)
            mainHandler.post { onProgress(100) }
            target
        }.onFailure { temp.delete() }
    }

    fun select(resource: TimeWallpaperResource) {
        KvStore.putString(StringDecoder.decode(byteArrayOf()), resource.selectionKey)
    }

    fun parseResources(json: String): List<TimeWallpaperResource> {
        if (json.isBlank()) return emptyList()
        return runCatching {
            val items: List<TimeWallpaperData> = try {
                val type = object : TypeToken<List<TimeWallpaperData>>() {}.type
                Gson().fromJson<List<TimeWallpaperData>>(json, type)!!
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList()
            }
            items.mapNotNull { item ->
                val name = item.name?.trim().orEmpty()
                val url = item.url?.trim().orEmpty()
                if (name.isEmpty() || url.isEmpty()) {
                    null
                } else {
                    TimeWallpaperResource(name, url)
                }
            }.distinctBy { it.selectionKey }
        }.getOrDefault(emptyList())
    }

    fun isValid(file: File): Boolean = videoDurationMs(file) != null

    fun videoDurationMs(file: File): Long? {
        if (!file.isFile || file.length() <= 0L) return null

        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            val duration =
                retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION
                )?.toLongOrNull()
            duration?.takeIf { it in 55_000L..65_000L }
        } catch (_: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }

    fun replaceFile(source: File, target: File) {
        val backup = File(target.parentFile, target.name.withSuffix(".bak"))
        backup.delete()
        if (target.exists() && !target.renameTo(backup)) {
            error(StringDecoder.decode(byteArrayOf()))
        }
        if (!source.renameTo(target)) {
            // Restore the previous file before failing
            backup.renameTo(target)
            error(StringDecoder.decode(byteArrayOf()))
        }
        backup.delete()
    }

    fun hash(value: String): String {
        val digest =
            MessageDigest.getInstance(
                StringDecoder.decode(byteArrayOf())
            )
        return digest.digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun String.withSuffix(suffix: String): String = "$this$suffix"

    // The same jobs under the names that the AppConfig2 callers use
    fun buildKey(value: String): String = hash(value)

    fun callbacksByKey(): String = selectedKey()

    fun wallpaperDir(): File = customDirectory()

    fun setResource(resource: TimeWallpaperResource) = select(resource)

    fun setSource(key: String) = saveSelection(key)

    /** [select] and [saveSelection] under the names TimeWallpaperModeAction calls. */
    fun selectResource(resource: TimeWallpaperResource) = select(resource)

    @JvmStatic
    fun saveKey(key: String) = saveSelection(key)
}
