package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.utils.AppContextHolder

class OptionClickListener(
    val dialog: SettingsDialog,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = dialog
        when (action) {
            0 -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                dialog.close()
            }

            1 -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                ActionRunner(
                    null,
                    DialogCallback(dialog, 0),
                ).run()
            }

            2 -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                val mode = SettingsDialog.ToastMode.SWITCH
                if (dialog.toastMode != mode) {
                    dialog.toastMode = mode
                    dialog.onToastModeChanged()
                }
            }

            3 -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                val mode = SettingsDialog.ToastMode.REMINDER
                if (dialog.toastMode != mode) {
                    dialog.toastMode = mode
                    dialog.onToastModeChanged()
                }
            }

            4 -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                val theme = SettingsDialog.ThemeType.CUSTOM
                if (dialog.themeType != theme) {
                    dialog.themeType = theme
                    dialog.onThemeTypeChanged()
                    dialog.refreshThemeList()
                }
            }

            else -> {
                val holder = AppContextHolder.getInstance()
                val context = view.context
                holder.notifyClick(context)
                val theme = SettingsDialog.ThemeType.FESTIVAL
                if (dialog.themeType != theme) {
                    dialog.themeType = theme
                    dialog.onThemeTypeChanged()
                    dialog.refreshThemeList()
                }
            }
        }
    }
}
