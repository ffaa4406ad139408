package com.priroria.desktop.ui.float_dialog

/** Hands a climate signal's value to the portrait panel; [kind] names the signal (see [SIGNALS]). */
class ReceiverB(private val dialog: PortraitFloatDialog, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        dialog.onSignal(SIGNALS[kind], value?.toString())
    }

    companion object {
        /** Signal id (car side) of each kind, as the custom bar registers them. */
        private val SIGNALS = intArrayOf(
            10093, 10094, 10095, 100153, 10086, 10105, 10106, 10085, 10088, 10107,
            10103, 10091, 10089, 100151, 10102, 10087, 10090, 100902, 10092,
        )
    }
}
