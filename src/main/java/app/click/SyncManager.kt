package app.click

import com.priroria.desktop.utils.XiaoDiExtensionSync

/**
 * Keeps the voice-assistant extension in step after a change made on the desktop (a nav item tapped or long-pressed):
 * the extension is looked up again and sent the stored window bounds (XiaoDiExtensionSync.syncBack).
 */
class SyncManager {

    fun start() {
        XiaoDiExtensionSync.syncBack(XiaoDiExtensionSync.getInstance())
    }

    companion object {
        @JvmStatic
        val instance: SyncManager by lazy { SyncManager() }

        @JvmStatic
        fun sync() {
            instance.start()
        }
    }
}
