package com.priroria.desktop.service

import android.accessibilityservice.AccessibilityService
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

/**
 * A bar that the accessibility service lays over every app (the floating nav bar at the bottom, the
 * top bar): its binding's root is added to the window manager as an accessibility overlay.
 */
class OverlayBarWindow(private val service: AccessibilityService, private val gravity: Int) {
    var binding: ViewBinding? = null
        private set

    var isShowing: Boolean = false
        private set

    private val windowManager: WindowManager
        get() = service.getSystemService(WindowManager::class.java)

    /** Shows [content] across the screen at this bar's edge, replacing what was shown before. */
    fun show(content: ViewBinding, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        hide()
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            height,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = gravity or Gravity.CENTER_HORIZONTAL
        windowManager.addView(content.root, params)
        binding = content
        isShowing = true
    }

    fun hide() {
        val shown = binding ?: return
        if (isShowing) {
            try {
                windowManager.removeViewImmediate(shown.root)
            } catch (e: IllegalArgumentException) {
                // already detached from the window manager
            }
        }
        binding = null
        isShowing = false
    }
}
