// Follows which activity and which app are in front: the desktop attaches itself once the car link is up, marks itself
// in front on each resume, and the foreground-app event updates the package in front.
package com.priroria.desktop.ui.activity

import android.app.Activity
import com.priroria.desktop.App
import com.priroria.desktop.utils.AppConfig
import java.lang.ref.WeakReference

class ActivityStateHelper {

    /** [activity] is the app's current activity. */
    fun attach(activity: Activity) {
        App.activityRef = WeakReference(activity)
    }

    /** [activity] came to the front: the desktop is the app in front. */
    fun resume(activity: Activity) {
        attach(activity)
        AppConfig.currentPackage = AppConfig.homePackage
    }

    /** [packageName] is now the app in front. */
    fun update(packageName: String) {
        AppConfig.currentPackage = packageName
    }
}
