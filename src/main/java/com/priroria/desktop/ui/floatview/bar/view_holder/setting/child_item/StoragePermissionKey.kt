package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

/**
 * The key the settings rows hand with a permission request (the TTS settings row passes it to
 * [com.priroria.desktop.utils.TtsManager.requestPermission], which names it in its log when the system page is missing).
 */
object StoragePermissionKey
