// The app-wide coroutine scope (background threads): launches Kotlin suspend blocks, the hand-written SuspendLambda tasks and Runnables.
package com.priroria.desktop.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionBase

object CoroutineScopeHolder {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val context: CoroutineScope
        get() = scope

    fun scope(): CoroutineScope = scope

    @JvmStatic
    fun launchScoped(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** A hand-written coroutine class (a SuspendLambda taking only its continuation). */
    @JvmStatic
    fun launchScoped(task: FunctionBase<*>): Job {
        @Suppress("UNCHECKED_CAST")
        val block = task as suspend () -> Unit
        return scope.launch { block() }
    }

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchScoped(block)

    @JvmStatic
    fun launch(task: FunctionBase<*>): Job = launchScoped(task)

    fun launchJob(task: FunctionBase<*>): Job = launchScoped(task)

    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchScoped(block)

    @JvmStatic
    fun runOnScope(task: Runnable): Job = scope.launch { task.run() }

    fun send(task: Runnable): Job = runOnScope(task)
}
