package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.adapter.BaseListAdapter
import com.priroria.desktop.App
import com.priroria.desktop.data.AppInfoData

/**
 * The other buttons of an [AppItemHolder] row, by [kind]: 0 stops the app through the car-core shell
 * channel (6003, as the force-stop picker does), 1 opens its details page in the system settings.
 */
class AppItemIndexedAction(private val kind: Int) : BaseListAdapter.OnItemChildClickListener {
    override fun onViewClick(adapter: BaseListAdapter, view: View, position: Int) {
        val packageName = (adapter.getItem(position) as AppInfoData?)?.packageName ?: return
        when (kind) {
            0 -> App.executeCommand(6003, 0, "am force-stop $packageName")
            else -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
            }
        }
    }
}
