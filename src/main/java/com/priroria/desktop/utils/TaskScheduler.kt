// Runs Runnables on the main thread, now or after a delay, through one main-looper Handler.
package com.priroria.desktop.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskScheduler : Executor {

    @JvmField
    val mainThread: Handler = Handler(Looper.getMainLooper())

    // Callers reach the scheduler under these names too
    val scheduler: TaskScheduler
        get() = this

    val mainScheduler: TaskScheduler
        get() = this

    val main: TaskScheduler
        get() = this

    val handler: TaskScheduler
        get() = this

    fun getInstance(): TaskScheduler = this

    @JvmStatic
    fun mainExecutor(): Executor = this

    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainThread.postDelayed(task, delayMillis)
    }

    fun post(task: Runnable) = postDelayed(task, 0L)

    override fun execute(command: Runnable) = postDelayed(command, 0L)

    fun schedule(task: Runnable, delayMillis: Long = 0L) = postDelayed(task, delayMillis)

    fun scheduleDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    fun scheduleTask(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    fun runDelayed(task: Runnable, delayMillis: Long) = postDelayed(task, delayMillis)

    fun cancel(task: Runnable) {
        mainThread.removeCallbacks(task)
    }

    fun removeTask(task: Runnable) = cancel(task)
}
