package com.priroria.desktop.data.result

// The server's answer to an update check: where the new build can be had and how to fetch it; `from` records who asked.
class AppUpdataResult(
    val downUrl: String? = null,
    val downOssUrl: String? = null,
    val downType: String? = null,
) {
    var from: String? = null
}
