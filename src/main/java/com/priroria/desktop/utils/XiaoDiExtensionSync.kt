package com.priroria.desktop.utils

import app.desktop.click.ListenerDispatcher
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.fragment.ResourceProvider

/**
 * Keeps the voice-assistant extension app in step with the desktop: on back, its floating window is sent the stored
 * window bounds again ([syncBack], done by ListenerDispatcher once the app is found) or told to hide ([resetBack],
 * FloatingWindowBroadcaster).
 */
class XiaoDiExtensionSync {

    /** Orientation the bounds were last sent for. */
    var orientation = 0

    companion object {
        @JvmField
        val companion: Companion = this

        private val instance by lazy(ResourceProvider(6))

        @JvmStatic
        fun getInstance(): XiaoDiExtensionSync = instance as XiaoDiExtensionSync

        private fun extensionPackage(): String = KvStore.getString(StringDecoder.decode(byteArrayOf()))

        @JvmStatic
        fun syncBack(sync: XiaoDiExtensionSync) {
            AppInfoLoader.load(extensionPackage(), ListenerDispatcher(sync, 4, null))
        }

        @JvmStatic
        fun resetBack(sync: XiaoDiExtensionSync) {
            AppInfoLoader.load(extensionPackage(), FloatingWindowBroadcaster(null, 0))
        }
    }
}
