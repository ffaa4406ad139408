package window

import android.os.Build
import android.view.WindowManager

object WindowHelper {
    /** The part of the screen a window may take, as its left edge [minX] (pixels). */
    class WindowBounds(val minX: Int)

    /** Bounds of the screen [windowManager] places windows on; before Android 11 the whole display, from 0. */
    fun getWindowBounds(windowManager: WindowManager): WindowBounds =
        if (Build.VERSION.SDK_INT >= 30) WindowBounds(windowManager.currentWindowMetrics.bounds.left) else WindowBounds(0)
}
