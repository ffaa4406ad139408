package com.priroria.desktop.utils.linkage

import kotlinx.coroutines.Job

/**
 * Starts an automation task flow off the main thread (through [LinkageTaskExecutor]): the run button of the key-task
 * window (ToolbarClickListener), the keys (KeyToggleAction) and the desktop automation shortcuts (ShortcutFlowLauncher).
 */
object LinkageFlowRunner {

    @JvmStatic
    fun run(flow: LinkageTaskHelper.TaskFlow): Job = LinkageTaskExecutor.executeTaskFlow(flow)

    @JvmStatic
    fun runFlow(flow: LinkageTaskHelper.TaskFlow): Job = run(flow)
}
