package viewmodel

import com.priroria.desktop.App
import com.priroria.desktop.data.task.CustomVariableData
import com.priroria.desktop.utils.CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * The custom variables behind CustomVariableDialog: read from the database when made, off the main thread;
 * [items] then holds them (empty until read, or when none are saved).
 */
class CustomVariableViewModel {
    val items: MutableList<CustomVariableData> = Collections.synchronizedList(ArrayList())

    init {
        CoroutineScopeHolder.launchScoped { load() }
    }

    /** Reads the saved variables into [items] again (the dialog shows them once read). */
    suspend fun load(): List<CustomVariableData> {
        val saved = withContext(Dispatchers.IO) { App.customVariablesDao?.getAll().orEmpty() }
        synchronized(items) {
            items.clear()
            saved.mapTo(items) { CustomVariableData(it.text.orEmpty(), it.variableKey, it.defaultValue.orEmpty()) }
            return ArrayList(items)
        }
    }
}
