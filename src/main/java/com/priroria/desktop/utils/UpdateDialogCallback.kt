package com.priroria.desktop.utils

import android.os.Looper
import binding.ChromeClient
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.ui.float_dialog.UpdateDialog
import com.priroria.desktop.ui.float_dialog.UpdateDialogRunnable
import unnamed.UiUtils

class UpdateDialogCallback(
    private val dialog: UpdateDialog,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val dialog = this.dialog
        when (kind) {
            0 -> {
                // Download progress in percent
                dialog.progress = (value as Int).coerceIn(0, 100)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    dialog.updateProgressView()
                } else {
                    val binding = dialog.binding as ChromeClient?
                    binding?.root?.post(UpdateDialogRunnable(dialog, 1))
                }
            }
            else -> {
                // Download finished, value is the saved file path
                val path = value as String
                UiUtils.showToast(UiUtils.formatString(2131887567, path.toString()))
                dialog.dismiss()
                val result: AppUpdataResult? = AppUpdateState.pendingResult
                if (result != null) {
                    AppUpdateState.handleUpdateResult(result)
                }
            }
        }
        return Unit
    }
}
