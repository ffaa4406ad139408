// State of the memory/CPU readout of the floating overlay: the pages that show it switch the CPU and memory
// samplers on and clear their sample times (needsRefresh/lastRefreshTime and forceRefresh/lastUpdateTime are the
// CPU and memory flags and times under the names the pages use); the overlay clears pending once it is set up.
// The monitor's ticker (DispatchTask 24) starts with the monitor.
package com.priroria.desktop.utils

import app.dialog.theme.DispatchTask

class MemoryMonitor {
    @Volatile
    var pending = false
    var needsRefresh: Boolean
        get() = cpuMonitorEnabled
        set(value) {
            cpuMonitorEnabled = value
        }
    var forceRefresh: Boolean
        get() = memoryMonitorEnabled
        set(value) {
            memoryMonitorEnabled = value
        }
    var lastRefreshTime: Long
        get() = lastCpuCheck
        set(value) {
            lastCpuCheck = value
        }
    var lastUpdateTime: Long
        get() = lastMemoryCheck
        set(value) {
            lastMemoryCheck = value
        }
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
    val calendar: java.util.Calendar get() = java.util.Calendar.getInstance()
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
    @Volatile
    var cpuMonitorEnabled = false
    @Volatile
    var lastCpuCheck = 0L
    var cpuCheckInterval = 3000L
    @JvmField
    @Volatile
    var lastCpuPercent = -1
    @JvmField
    val cpuBusy = java.util.concurrent.atomic.AtomicBoolean(false)
    @Volatile
    var memoryMonitorEnabled = false
    var lastThemeCheck = 0L
    var themeCheckInterval = 60_000L

    init {
        handler.post(DispatchTask(this, 24))
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        val instance: MemoryMonitor by lazy { MemoryMonitor() }

        fun getInstance(): MemoryMonitor = instance
    }
}
