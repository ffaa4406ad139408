// State of the memory/CPU readout of the floating overlay: the pages that show it ask for a fresh sample by
// clearing the sample times and setting the refresh flags; the overlay clears pending once it is set up.
package com.priroria.desktop.utils

class MemoryMonitor {
    @Volatile
    var pending = false
    @Volatile
    var needsRefresh = false
    @Volatile
    var forceRefresh = false
    @Volatile
    var lastRefreshTime = 0L
    @Volatile
    var lastUpdateTime = 0L
    @Volatile
    var lastMemoryCheck = 0L
    var memoryCheckInterval = 3000L
    val memoryCheckRunning = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField
    @Volatile
    var lastMemoryPercent = -1

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: MemoryMonitor by lazy { MemoryMonitor() }

        @JvmStatic
        fun getInstance(): MemoryMonitor = instance
    }
}
