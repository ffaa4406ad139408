package com.priroria.desktop.utils

/** A pending action that NavActionRunnable kind 20 drops once its delay has passed unless it was cancelled. */
class DelayedTask {
    @Volatile
    var pending = false
    @Volatile
    var cancelled = false
    var pendingAction: Runnable? = null
}
