package com.priroria.desktop.utils

data class IconEntry(val key: String, val displayName: String, val drawableRes: Int)
