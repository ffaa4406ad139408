// Boot check posted by StartBootReceiver: waits up to 45 s for the accessibility service to come up after a boot broadcast;
// if the boot it was posted for is still the current one and the service is not running, it asks for a recovery.
package com.priroria.desktop.utils

import android.os.SystemClock

class BootTask(
    private val broadcastId: Int,
    private val action: String,
    private val bootId: Int
) : Runnable {

    override fun run() {
        val deadline = SystemClock.elapsedRealtime() + WAIT_MS
        while (SystemClock.elapsedRealtime() < deadline) {
            if (AccessibilityHelper.bootSequence.get() != bootId) {
                AccessibilityHelper.logEvent("boot task #$broadcastId stale ($action)")
                return
            }
            if (AccessibilityHelper.isServiceEnabled()) {
                AccessibilityHelper.logEvent("boot task #$broadcastId: service running ($action)")
                return
            }
            Thread.sleep(POLL_MS)
        }
        if (AccessibilityHelper.bootSequence.get() == bootId) {
            AccessibilityHelper.trigger(broadcastId, action)
        }
    }

    companion object {
        const val WAIT_MS = 45000L
        const val POLL_MS = 1000L
    }
}
