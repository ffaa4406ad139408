// One slot of the app center grid: an app (its package name) or an empty placeholder slot kept for layout.
package com.priroria.desktop.data

data class AppCenterItem(val packageName: String? = null, val isPlaceholder: Boolean = false)
