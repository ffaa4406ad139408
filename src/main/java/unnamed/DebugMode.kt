package unnamed

import android.content.pm.ApplicationInfo
import com.priroria.desktop.App

/** The app is a debuggable build. */
fun isDebugMode(): Boolean =
    (App.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
