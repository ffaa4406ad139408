package com.priroria.desktop.ui.activity

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.PermissionHelper
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class DialogCallbacks(val activity: MainActivity,
) : ExplainReasonCallback, ForwardToSettingsCallback,
    RequestCallback {

    override fun onExplainReason(callback: ExplainScope, options: List<String>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        callback.showRequestReasonDialog(
            options,
            activity.getString(R.string.high_performance),
            activity.getString(R.string.app_name),
            activity.getString(R.string.restart_app),
        )
    }

    override fun onForwardToSettings(listener: ForwardScope, options: List<String>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        listener.showForwardToSettingsDialog(
            options,
            activity.getString(R.string.hardware_debugging),
            activity.getString(R.string.relaunch_menu_for_theme),
            activity.getString(R.string.dialog_ok),
        )
    }

    override fun onResult(isListOption: Boolean, listOpts: List<String>, buttonList: List<String>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        App.initCarListener()
        activity.hideSystemUi()
        activity.popupPending = true
        PermissionHelper.dismissPopupAndRun(MainActivityAction(activity, 2))
    }
}
