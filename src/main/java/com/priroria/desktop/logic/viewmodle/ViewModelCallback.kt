package com.priroria.desktop.logic.viewmodle

import com.priroria.desktop.utils.SettingBackupDefaults
import unnamed.UiUtils

// Error handler of the account calls launched through BaseViewModel.launchInViewModelScope; it gets the error's message.
// kind 0: user-info refresh, 1: redeem, 2: user-info fetch, 3: login, 4: configuration save, 5: task share or import,
// 6: VIP order, 7: VIP price list, 8: trial.
// The background refreshes (0, 2) only log; the calls the user started show the message.
class ViewModelCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(message: Any?) {
        val text = message?.toString().orEmpty()
        when (kind) {
            0, 2 -> SettingBackupDefaults.writeLog(TAG, text)
            else -> UiUtils.runOnAppThread(text)
        }
    }

    private companion object {
        const val TAG = "UserViewModel"
    }
}
