package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import android.view.View
import app.adapter.BaseListAdapter
import com.priroria.desktop.data.AppInfoData

/** The open button of an [AppItemHolder] row: launches the app and closes the window. */
class AppItemDialogAction(private val dialog: AppItemHolder, private val kind: Int) : BaseListAdapter.OnItemChildClickListener {
    override fun onViewClick(adapter: BaseListAdapter, view: View, position: Int) {
        val app = adapter.getItem(position) as AppInfoData? ?: return
        val intent = app.packageName?.let { view.context.packageManager.getLaunchIntentForPackage(it) }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
        }
        dialog.dismiss()
    }
}
