package com.priroria.desktop.ui.fragment

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class PageDefinition(
    val id: String,
    val stableId: Long,
    @StringRes val titleRes: Int,
    val isAvailable: () -> Boolean,
    val createFragment: () -> Fragment,
)
