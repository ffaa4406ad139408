package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import com.priroria.desktop.App
import com.priroria.desktop.data.AppInfoData
import databinding.ButtonDialogFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Fills [dialog]'s grid (FloatDialogTask 8): reads the launchable apps off the main thread, sorted by name,
 * then hands them to the dialog's adapter on [binding]'s list while the dialog is still shown.
 */
class ButtonItemsLoadTask(
    private val binding: ButtonDialogFragmentBinding,
    private val dialog: ButtonDialogFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val apps = withContext(Dispatchers.IO) { launchableApps() }
        withContext(Dispatchers.Main) {
            if (!dialog.isShowing) return@withContext
            binding.recyclerView.adapter = dialog.itemAdapter
            dialog.itemAdapter.items = ArrayList<Any>(apps)
        }
    }
}

/** The apps other than this one that the launcher can start, one per package, sorted by name. */
internal fun launchableApps(): List<AppInfoData> {
    val packageManager = App.getContext().packageManager
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    return packageManager.queryIntentActivities(launcher, 0)
        .filter { it.activityInfo.packageName != App.getContext().packageName }
        .distinctBy { it.activityInfo.packageName }
        .map { AppInfoData(it.loadLabel(packageManager).toString(), it.activityInfo.packageName, it.loadIcon(packageManager)) }
        .sortedBy { it.name.orEmpty() }
}
