package com.priroria.desktop.ui.activity

import callbacks.ChoiceDialogCallback
import callbacks.ConfirmCallback
import callbacks.ListDialogCallback
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.PermissionHelper
import dialogs.ChoiceDialogListener
import dialogs.ListDialogListener

class DialogCallbacks(val activity: MainActivity,
) : ListDialogCallback, ChoiceDialogCallback,
    ConfirmCallback {

    override fun showListDialog(callback: ListDialogListener, options: List<*>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        callback.show(
            activity.getString(R.string.high_performance),
            activity.getString(R.string.app_name),
            activity.getString(R.string.restart_app),
            options
        )
    }

    override fun showChoiceDialog(listener: ChoiceDialogListener, options: ArrayList<*>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        listener.show(
            activity.getString(R.string.hardware_debugging),
            activity.getString(R.string.relaunch_menu_for_theme),
            activity.getString(R.string.dialog_ok),
            options
        )
    }

    override fun onConfirmed(isListOption: Boolean, listOpts: ArrayList<*>, buttonList: ArrayList<*>) {
        MainActivity.promptShownKey
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        App.initCarListener()
        activity.hideSystemUi()
        activity.popupPending = true
        PermissionHelper.dismissPopupAndRun(MainActivityAction(activity, 2))
    }
}
