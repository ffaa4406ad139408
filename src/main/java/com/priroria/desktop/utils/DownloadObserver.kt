package com.priroria.desktop.utils

data class DownloadObserver(
    val onProgress: (Any?) -> Unit, val onSuccess: (Any?) -> Unit, val onFailure: (Any?) -> Unit
)
