package unnamed

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.priroria.desktop.App
import com.priroria.desktop.service.DesktopFloatingLyricsService
import com.priroria.desktop.utils.SettingBackupDefaults

/** App-wide helpers of the main screen: the floating lyrics window over other apps, and posting to the main thread. */
object AppUtils {
    private const val TAG = "AppUtils"

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows the floating lyrics (their service puts the window up). */
    @JvmStatic
    fun showLyrics() {
        val context = App.getContext()
        try {
            context.startService(Intent(context, DesktopFloatingLyricsService::class.java))
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "showLyrics failed: $e")
        }
    }

    /** Takes the floating lyrics down. */
    @JvmStatic
    fun hideLyrics() {
        val context = App.getContext()
        try {
            context.stopService(Intent(context, DesktopFloatingLyricsService::class.java))
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(TAG, "hideLyrics failed: $e")
        }
    }

    /** The stored ADB-status switch (UiUtils.isFeatureEnabled), as MainActivity's power-on reads it. */
    @JvmStatic
    fun isAdbEnabled(): Boolean = UiUtils.isFeatureEnabled()

    @JvmStatic
    fun postToMain(task: Runnable) {
        mainHandler.post(task)
    }
}
