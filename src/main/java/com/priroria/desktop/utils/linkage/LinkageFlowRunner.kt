package com.priroria.desktop.utils.linkage

import com.priroria.desktop.utils.CoroutineScopeHolder
import kotlinx.coroutines.Job

/**
 * Starts an automation task flow off the main thread: the run button of the key-task window (ToolbarClickListener)
 * and the desktop automation shortcuts (ShortcutFlowLauncher). The flow last started stays in [lastStarted].
 * LinkageTaskHelper.TaskFlow holds no steps yet, so a flow started here has nothing further to run.
 */
object LinkageFlowRunner {

    /** The flow last started. */
    @Volatile
    var lastStarted: LinkageTaskHelper.TaskFlow? = null

    @JvmStatic
    fun run(flow: LinkageTaskHelper.TaskFlow): Job = CoroutineScopeHolder.launchScoped {
        lastStarted = flow
    }

    @JvmStatic
    fun runFlow(flow: LinkageTaskHelper.TaskFlow): Job = run(flow)
}
