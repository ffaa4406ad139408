package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.utils.SettingBackupDefaults

/**
 * The popup of an app's actions, opened by a long press on the app's icon and placed beside it: open the app,
 * its system info page, uninstall it. A tap on an action runs [clickCallback] and, with [autoDismiss], closes the
 * popup; closing it runs [listener] and [dismissCallback] so the owner forgets it.
 */
class FloatDialog3 : BaseFloatDialog<FloatDialog3.Views>(::buildViews), ChargingWrapper {

    class Views(private val root: LinearLayout) : ViewBinding {
        override fun getRoot(): LinearLayout = root
    }

    /** Run once the popup is closed. */
    @JvmField
    var listener: (() -> Any?)? = null

    @JvmField
    var dismissCallback: Runnable? = null

    /** Run when an action is tapped. */
    @JvmField
    var clickCallback: (() -> Any?)? = null

    /** An action closes the popup once run. */
    @JvmField
    var autoDismiss: Boolean = true

    /** The app the actions are for. */
    @JvmField
    var packageName: String = ""

    /** Shows the actions of [packageName] beside [anchor]. */
    fun show(anchor: View, packageName: String) {
        this.packageName = packageName
        val column = initView().root
        column.removeAllViews()
        action(column, R.string.app_popup_open) { App.getContext().packageManager.getLaunchIntentForPackage(packageName) }
        action(column, R.string.app_popup_info) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        }
        action(column, R.string.app_popup_uninstall) { Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")) }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        show(Gravity.TOP or Gravity.START, location[0] + anchor.width / 2, location[1] + anchor.height / 2)
    }

    private fun action(column: LinearLayout, text: Int, intent: () -> Intent?) {
        val line = FloatDialogViews.line(column)
        line.layoutParams = LinearLayout.LayoutParams(FloatDialogViews.dp(180), LinearLayout.LayoutParams.WRAP_CONTENT)
        line.setText(text)
        line.setOnClickListener {
            try {
                intent()?.let { App.getContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            } catch (e: Exception) {
                SettingBackupDefaults.writeLog("FloatDialog3", "action failed: $e")
            }
            clickCallback?.invoke()
            if (autoDismiss) dismiss()
        }
        column.addView(line)
    }

    override fun dismiss() {
        val wasShown = isAttached
        hide()
        if (wasShown) {
            listener?.invoke()
            dismissCallback?.run()
        }
    }
}

/** Built in code: a column of action lines on the dialog background. */
private fun buildViews(inflater: LayoutInflater): FloatDialog3.Views {
    val column = LinearLayout(inflater.context)
    column.orientation = LinearLayout.VERTICAL
    column.setBackgroundResource(FloatDialogViews.dialogBackground())
    return FloatDialog3.Views(column)
}
