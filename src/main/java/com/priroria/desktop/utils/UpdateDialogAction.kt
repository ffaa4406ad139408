package com.priroria.desktop.utils

import androidx.fragment.app.FragmentActivity
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.ui.float_dialog.FloatDialog
import databinding.WebViewClientImpl
import unnamed.UiUtils

class UpdateDialogAction(
    val activity: FragmentActivity,
    val result: AppUpdataResult,
    val dialog: FloatDialog,
    val mode: Int
) : () -> Unit {

    constructor(dialog: FloatDialog, activity: FragmentActivity, result: AppUpdataResult) : this(activity, result, dialog, 0)

    // Mode 0 reacts to the dialog button; other modes install the update
    override fun invoke() {
        when (mode) {
            0 -> {
                val title = (dialog.webClient as WebViewClientImpl?)?.titleView?.text?.toString()
                if (title == UiUtils.getLocalizedString(2131887214)) {
                    DownloadManager.download(activity, UpdateDialogAction(activity, result, dialog, 2))
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                DownloadManager.install(activity, result)
                dialog.dismiss()
            }
        }
    }
}
