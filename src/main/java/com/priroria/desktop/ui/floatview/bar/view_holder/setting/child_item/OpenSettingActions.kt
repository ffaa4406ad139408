package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import com.priroria.desktop.ui.float_dialog.DialogController
import com.priroria.desktop.ui.float_dialog.InstrumentDialog
import com.priroria.desktop.ui.float_dialog.SettingsDialog
import org.greenrobot.eventbus.EventBus

// Actions of four settings rows (hidden keys) that SettingItemClickListener dispatches to its sink. Their bodies
// were lost; three open the setting dialogs that nothing else opens (the random scheduler's settings, the
// special-date reminders, the instrument style preview); the fourth runs as the sink's dispatch alone.

object OpenSubSettingAction : () -> Unit {
    override fun invoke() {
        DialogController().show()
    }
}

object OpenListSettingAction : () -> Unit {
    override fun invoke() {
        SettingsDialog().show()
    }
}

object OpenDetailSettingAction : () -> Unit {
    override fun invoke() {
        // closed by its event (onMessageEvent) as well as by dismiss, which unregisters it
        val dialog = InstrumentDialog()
        EventBus.getDefault().register(dialog)
        dialog.show()
    }
}

object OpenMoreSettingAction : () -> Unit {
    override fun invoke() {
    }
}
