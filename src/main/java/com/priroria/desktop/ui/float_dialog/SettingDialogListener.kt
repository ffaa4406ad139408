package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priroria.desktop.R
import databinding.SettingDialogBinding

/** Binding factory of SettingDialog: inflates the settings dialog layout. */
object SettingDialogListener : (LayoutInflater) -> SettingDialogBinding {
    override fun invoke(inflater: LayoutInflater): SettingDialogBinding {
        val root = inflater.inflate(R.layout.setting_dialog, null, false) as ConstraintLayout
        return SettingDialogBinding(root, root.findViewById(R.id.setting_dialog_image))
    }
}
