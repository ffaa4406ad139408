package com.priroria.desktop.ui.float_dialog

import app.dialog.theme.DispatchCallback
import com.priroria.desktop.App
import com.priroria.desktop.data.task.CustomVariableData
import com.priroria.desktop.utils.CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills [VariableSheet] once it is shown: reads the saved custom variables off the main thread, then
 * binds them to the sheet's list (DispatchCallback branch 15); a picked variable goes to [callback].
 */
class ShowCallbackRunnable(private val sheet: VariableSheet, private val callback: (Any?) -> Unit) : Runnable {
    override fun run() {
        CoroutineScopeHolder.launchScoped {
            val variables = App.customVariablesDao?.getAll().orEmpty().map {
                CustomVariableData(it.text.orEmpty(), it.variableKey, it.defaultValue.orEmpty())
            }
            withContext(Dispatchers.Main) {
                if (sheet.isShowing) DispatchCallback(sheet, 15, callback).invoke(variables)
            }
        }
    }
}
