package com.priroria.desktop.ui.float_dialog

/**
 * Opens the editor of a special-date reminder (OptionClickListener 1 with null for a new one,
 * ReminderClickListener 0 with the one tapped); [onSaved] runs once it is stored.
 */
class ActionRunner(
    private val config: com.priroria.desktop.data.SpecialDateReminderConfig?,
    private val onSaved: Function0<*>
) : Runnable {
    override fun run() {
        ReminderEditDialog(config) { onSaved.invoke() }.show()
    }
}
