package com.priroria.desktop.ui.float_dialog

internal class ReceiverInvokeAction(private val receiver: FloatWindowController) :
    () -> Unit {
    override fun invoke() {
        receiver.onInvoke()
    }
}
