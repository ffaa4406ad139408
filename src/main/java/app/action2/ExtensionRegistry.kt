package app.action2

import com.priroria.desktop.data.XiaoDiExtensionData

/** The voice assistant's extensions the desktop knows: each one's trigger keywords and description. */
object ExtensionRegistry {

    @JvmField
    val extensions: ArrayList<XiaoDiExtensionData> = ArrayList()
}
