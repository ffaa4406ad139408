package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppUpdateState
import databinding.SettingDialogBinding
import unnamed.UiUtils

/**
 * Content of the settings dialog, with its update check: [checkForUpdate] asks the server for a newer build and
 * waits at most [CHECK_TIMEOUT_MS] ([timer]); [refresh] then tells whether an update waits to be installed.
 */
class SettingViewHolder2(val binding: SettingDialogBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var timer: CountDownTimer? = null

    var countDownTimer: CountDownTimer?
        get() = timer
        set(value) { timer = value }

    fun checkForUpdate() {
        timer?.cancel()
        AppUpdateState.checkUpdate(CHECK_SOURCE)
        timer = object : CountDownTimer(CHECK_TIMEOUT_MS, CHECK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                if (!AppUpdateState.isUpdating) {
                    cancel()
                    onFinish()
                }
            }

            override fun onFinish() {
                timer = null
                refresh()
            }
        }.start()
    }

    /** Reports the outcome of the last update check. */
    fun refresh() {
        timer?.cancel()
        timer = null
        val text = if (AppUpdateState.pendingResult != null) R.string.update_app else R.string.check_for_updates
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(text))
    }

    companion object {
        const val VIEW_TYPE: Int = 0
        const val DEFAULT_VALUE: Int = 0
        private const val CHECK_SOURCE = "setting"
        private const val CHECK_TIMEOUT_MS = 15_000L
        private const val CHECK_INTERVAL_MS = 500L
    }
}
