package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.adapter.AppListAdapter

/**
 * Click listener bound to an app list adapter.
 * kind 1: the app-select dialog's select-all toggle: picks every app, or clears the picks when all are picked.
 */
class AdapterClickListener(val adapter: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val appAdapter = adapter as AppListAdapter
                if (appAdapter.isAllSelected()) {
                    appAdapter.selectedPackages.clear()
                } else {
                    appAdapter.apps.forEach { appAdapter.selectedPackages.add(it.activityInfo.packageName) }
                }
                appAdapter.notifyDataSetChanged()
                appAdapter.onSelectionChanged?.invoke()
            }
        }
    }
}
