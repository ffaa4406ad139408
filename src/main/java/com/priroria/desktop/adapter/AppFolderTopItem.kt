package com.priroria.desktop.adapter

import android.content.pm.ResolveInfo

data class AppFolderTopItem(
    val app: ResolveInfo? = null
)
