package com.priroria.desktop.utils

data class DownloadObserver(
    val onProgress: (Any?) -> Any?, val onSuccess: (Any?) -> Unit, val onFailure: (Any?) -> Unit
)
