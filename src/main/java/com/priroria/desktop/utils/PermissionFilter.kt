package com.priroria.desktop.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.priroria.desktop.App

/** Picks out the permissions that need no request: blank names and those already granted. */
object PermissionFilter {

    @JvmField
    val predicate: (String) -> Boolean = { permission ->
        permission.isBlank() ||
            ContextCompat.checkSelfPermission(App.getContext(), permission) == PackageManager.PERMISSION_GRANTED
    }
}
