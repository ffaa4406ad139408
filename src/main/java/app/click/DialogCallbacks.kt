package app.click

import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog

// The dialogs take a Kotlin callback; the project's merged callbacks (LazyValueSupplier, ServiceFactory) are
// plain Java Function0 classes, handed on here.

fun FloatConfirmDialog.showContent(title: String, content: String, confirmText: String, callback: Function0<*>) {
    showContent(title, content, confirmText) { callback.invoke() }
}

fun RebootConfirmDialog.show(source: String, shouldShutdown: Boolean, callback: Function0<*>) {
    show(source, shouldShutdown) { callback.invoke() }
}
