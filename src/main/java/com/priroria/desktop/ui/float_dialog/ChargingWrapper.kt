package com.priroria.desktop.ui.float_dialog

/** A popup that its owner lets go of when it closes (DockController, ClearCallbackAction). */
interface ChargingWrapper {
    fun release()
}
