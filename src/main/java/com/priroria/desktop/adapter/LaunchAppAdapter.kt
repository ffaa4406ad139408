package com.priroria.desktop.adapter

/** The app picker list of the app-select dialog: the same adapter as [AppListAdapter] (apps, mode). */
typealias LaunchAppAdapter = AppListAdapter
