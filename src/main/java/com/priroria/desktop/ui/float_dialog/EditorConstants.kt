package com.priroria.desktop.ui.float_dialog

/** File kinds the custom time-wallpaper picker (CustomResourceLoader) lists from its folder. */
object EditorConstants {
    @JvmField
    val SUPPORTED_IMAGE_EXTENSIONS: Set<String> = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "mp4", "zip")
}
