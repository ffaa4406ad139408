package com.priroria.desktop.utils.linkage

import com.priroria.desktop.App
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Runs the steps of a task flow in order, off the main thread, each through the app's own path by its action type:
 * a request to the car core ("type,value[,data]"), an app to start (its package), a custom variable to set
 * ("name or key=value", the value stored under the variable's key) or a pause (milliseconds).
 * A step whose type or text it does not know is passed over.
 */
object LinkageTaskExecutor {
    const val CAR_REQUEST = "car_request"
    const val LAUNCH_APP = "launch_app"
    const val SET_VARIABLE = "set_variable"
    const val DELAY = "delay"

    private const val TAG = "LinkageTaskExecutor"

    @JvmStatic
    fun executeTaskFlow(flow: LinkageTaskHelper.TaskFlow): Job = CoroutineScopeHolder.launchScoped { runSteps(flow) }

    suspend fun runSteps(flow: LinkageTaskHelper.TaskFlow) {
        for (step in flow.steps) {
            runStep(step)
        }
    }

    private suspend fun runStep(step: LinkageTaskHelper.TaskStep) {
        val input = step.input.orEmpty().trim()
        when (step.actionType) {
            CAR_REQUEST -> {
                val parts = input.split(',', limit = 3).map { it.trim() }
                val type = parts[0].toIntOrNull() ?: return skip(step)
                App.dispatchRequest(type, parts.getOrNull(1)?.toIntOrNull() ?: 0, parts.getOrNull(2).orEmpty())
            }
            LAUNCH_APP -> ViewUtils.launchApp(null, input)
            SET_VARIABLE -> {
                val name = input.substringBefore('=').trim()
                val value = input.substringAfter('=', "").trim()
                val variable = App.customVariablesDao?.getAll()?.firstOrNull { it.text?.trim() == name }
                KvStore.putString(variable?.variableKey ?: name, value)
                // its row keeps the value too, as the variables window's save stores it (SaveCustomVariables), which
                // writes every row's value back to the store
                variable?.let { App.customVariablesDao?.insertOrReplace(it.copy(defaultValue = value)) }
            }
            DELAY -> delay(input.toLongOrNull() ?: return skip(step))
            else -> skip(step)
        }
    }

    private fun skip(step: LinkageTaskHelper.TaskStep) {
        SettingBackupDefaults.writeLog(TAG, "step passed over: ${step.actionType} '${step.input}'")
    }
}
