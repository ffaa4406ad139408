package app.dialog.theme

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import app.click.CardOverlay
import app.databinding.OverlayViews
import com.priroria.desktop.utils.ToastManager

/**
 * Work posted to run once a floating window's views are laid out, chosen by [kind]:
 * 1 shows the card overlay ([owner] a [CardOverlay]) just added with the views [first] and params [second],
 * unless a newer overlay took its place (kept off screen while it is hidden);
 * 12 shows the text [second] as the overlay toast of [ToastManager] in the context [first], for two seconds.
 */
class OverlayPostLayout(private val owner: Any, private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val overlay = owner as CardOverlay
                if (!overlay.attached || overlay.views !== first as OverlayViews) return
                if (overlay.hidden) overlay.hideOffscreen() else overlay.show()
            }
            12 -> {
                val manager = owner as ToastManager
                val context = first as Context
                manager.dismiss()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val view = ToastManager.createView(context, second as String)
                val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT,
                )
                params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                params.y = Math.round(context.resources.displayMetrics.density * 64)
                try {
                    windowManager.addView(view, params)
                } catch (e: RuntimeException) {
                    return
                }
                manager.windowManager = windowManager
                manager.toastView = view
                manager.handler.postDelayed(manager.hideTask, 2000L)
            }
        }
    }
}
