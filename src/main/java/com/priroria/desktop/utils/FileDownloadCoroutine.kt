package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.UiUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 以流的方式下载文件
 */
suspend fun fileDownloadCoroutine(
    response: Response<ResponseBody>,
    downloadStart: () -> Any?,
    downloadProgress: (Any?) -> Any?,
    downloadSuccess: (Any?) -> Any?,
    downloadFail: (Any?) -> Any?
) {
    val file = File(DownloadPaths.currentPath)
    UiUtils.logMessage(StringDecoder.decode(byteArrayOf()))
    downloadStart.invoke()
    val body = response.body()
    if (body == null) {
        downloadFail.invoke(StringDecoder.decode(byteArrayOf()))
        return
    }
    val input = body.byteStream()
    val totalSize = body.contentLength()
    var output: FileOutputStream? = null
    try {
        output = FileOutputStream(file)
        val b = ByteArray(1024)
        var thenSize = 0L
        var hasRead: Int
        while ((input.read(b).also { hasRead = it }) != -1) {
            output.write(b, 0, hasRead)
            thenSize += hasRead
            val progress = if (totalSize > 0) (thenSize * 100 / totalSize).toInt() else 0
            downloadProgress.invoke(progress)
            if (thenSize == totalSize) {
                downloadSuccess.invoke(DownloadPaths.currentPath)
            }
        }
        if (totalSize <= 0) downloadSuccess.invoke(DownloadPaths.currentPath)
    } catch (ex: FileNotFoundException) {
        downloadFail.invoke(StringDecoder.decode(byteArrayOf()))
        ex.printStackTrace()
    } catch (ex: IOException) {
        downloadFail.invoke(StringDecoder.decode(byteArrayOf()))
        ex.printStackTrace()
    } finally {
        try {
            output?.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        try {
            input.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
}
