package com.priroria.desktop.ui.float_dialog

/**
 * The host of the automation-rule list (shares, deletes and saves rules through its coroutines). Only its companion
 * is read so far (ShareCodeRunnable, before showing a rule's share code); the members the rule coroutines call
 * come with them.
 */
class AcSubViewHolderAlt {

    companion object DialogCompanion {
        @JvmField
        val Companion: DialogCompanion = this
    }
}
