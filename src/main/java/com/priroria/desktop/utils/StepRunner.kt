package com.priroria.desktop.utils

import java.util.ArrayDeque

/** Runs queued steps one after another; NavActionRunnable kind 21 marks a step done and starts the next. */
class StepRunner {
    @Volatile
    var busy = false
    val steps = ArrayDeque<Runnable>()

    @Synchronized
    fun runNext() {
        if (busy) return
        val step = steps.pollFirst() ?: return
        busy = true
        step.run()
    }
}
