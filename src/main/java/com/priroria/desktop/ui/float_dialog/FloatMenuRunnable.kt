package com.priroria.desktop.ui.float_dialog

/** Hands the trip history's load result to the dialog on the main thread (kind 1: [TripLoadCoroutine.deliverResult]). */
class FloatMenuRunnable(
    private val owner: FloatMenuDialog,
    private val sessionId: Int,
    private val requestId: Int,
    private val result: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        TripLoadCoroutine.deliverResult(owner, sessionId, requestId, result)
    }
}
