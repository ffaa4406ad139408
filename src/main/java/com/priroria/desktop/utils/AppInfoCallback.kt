// Receives the app info AppInfoLoader found for a package (null when the package has no launcher entry).
package com.priroria.desktop.utils

import com.priroria.desktop.data.AppInfoData

interface AppInfoCallback {
    fun onAppInfo(appInfo: AppInfoData?)
}
