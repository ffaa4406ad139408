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
    @JvmField
    val memoryCheckRunning = java.util.concurrent.atomic.AtomicBoolean(false)
    @JvmField
    @Volatile
    var lastMemoryPercent = -1

    // the periodic ticker (DispatchTask 24): time tick, watchdog report, service heartbeat, sync, CPU and theme checks
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    var intervalSeconds = 1
    var timeTickEnabled = true
    var lastTimeTick = 0L
    var timeTickInterval = 60_000L
    val calendar: java.util.Calendar = java.util.Calendar.getInstance()
    var lastHour = -1
    var watchdogPaused = false
    var lastWatchdogTime = 0L
    var watchdogInterval = 60_000L
    var heartbeatEnabled = false
    @Volatile
    var heartbeatSeq = 0L
    @Volatile
    var lastAckRealtime = android.os.SystemClock.elapsedRealtime()
    var heartbeatTimeout = 15_000L
    @Volatile
    var disconnected = false
    var lastSyncTime = 0L
    var syncInterval = 60_000L
    var cpuMonitorEnabled = false
    @Volatile
    var lastCpuCheck = 0L
    var cpuCheckInterval = 3000L
    @JvmField
    @Volatile
    var lastCpuPercent = -1
    @JvmField
    val cpuBusy = java.util.concurrent.atomic.AtomicBoolean(false)
    var memoryMonitorEnabled = false
    var lastThemeCheck = 0L
    var themeCheckInterval = 60_000L

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: MemoryMonitor by lazy { MemoryMonitor() }

        @JvmStatic
        fun getInstance(): MemoryMonitor = instance
    }
}
