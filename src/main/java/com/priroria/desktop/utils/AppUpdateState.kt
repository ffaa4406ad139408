package com.priroria.desktop.utils

import com.priroria.desktop.data.result.AppUpdataResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State of the app's self-update check: one check at a time ([isUpdating]), the last answer ([updateResult]) and the
 * answer that still waits for the update dialog or for its download to finish ([pendingResult]).
 */
object AppUpdateState {

    @JvmField
    @Volatile
    var isUpdating = false

    @JvmField
    var updateResult: AppUpdataResult? = null

    @JvmField
    var pendingResult: AppUpdataResult? = null

    /** Asks the server whether a newer build exists; [from] tells who asked. A check already running is not repeated. */
    @JvmStatic
    fun checkUpdate(from: String) {
        if (isUpdating) return
        isUpdating = true
        @Suppress("UNCHECKED_CAST")
        val block = UpdateCheckCoroutine(from, null) as suspend CoroutineScope.() -> Unit
        CoroutineScopeHolder.scope.launch(CoroutineErrorHandler2(CoroutineExceptionHandler), block = block)
    }

    /** The check made on its own at start-up, recorded under [from]. */
    @JvmStatic
    fun record(from: String) = checkUpdate(from)

    /** The server's answer: one that names a build to fetch waits for the update dialog, one that names none ends the wait. */
    fun notifyResult(result: AppUpdataResult?) {
        pendingResult = if (result == null || (result.downUrl.isNullOrEmpty() && result.downOssUrl.isNullOrEmpty())) null else result
    }

    /** A download has finished: the answer it belongs to is done with, the next check starts clean. */
    @JvmStatic
    fun handleUpdateResult(result: AppUpdataResult) {
        updateResult = result
        if (pendingResult === result) pendingResult = null
    }

    fun clearUpdate() {
        pendingResult = null
        updateResult = null
    }
}
