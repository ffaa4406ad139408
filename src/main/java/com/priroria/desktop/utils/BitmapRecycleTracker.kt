package com.priroria.desktop.utils

import android.graphics.Bitmap
import android.view.View
import java.util.WeakHashMap

/**
 * Guards against drawing recycled bitmaps: before a bitmap is put into a view, the caller records it here; a
 * recycled (or missing) bitmap is refused and logged with the caller's tag, so the view keeps what it had.
 */
object BitmapRecycleTracker {
    const val TAG = "BitmapRecycleTracker"

    @JvmStatic
    val instance: BitmapRecycleTracker
        get() = this

    /** Tag and bitmap last handed to each view (weakly held). */
    private val shownByView = WeakHashMap<View, Pair<String, Bitmap>>()

    /** True when [bitmap] may be shown in [view]; then it is recorded as the view's bitmap. */
    @JvmStatic
    @Synchronized
    fun recordBitmapForView(bitmap: Bitmap?, tag: String?, view: View?): Boolean {
        if (bitmap == null || bitmap.isRecycled) {
            SettingBackupDefaults.writeLog(TAG, "refused recycled or missing bitmap tag=$tag view=$view")
            return false
        }
        if (view != null) shownByView[view] = Pair(tag ?: "", bitmap)
        return true
    }

    @JvmStatic
    fun recordBitmap(bitmap: Bitmap?, tag: String?, view: View?): Boolean = recordBitmapForView(bitmap, tag, view)

    @JvmStatic
    fun canDisplay(bitmap: Bitmap?, tag: String?, view: View?): Boolean = recordBitmapForView(bitmap, tag, view)
}
