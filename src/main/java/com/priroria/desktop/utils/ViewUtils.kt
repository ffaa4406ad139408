package com.priroria.desktop.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import image.ImageLoader
import unnamed.UiUtils

/**
 * View and navigation helpers of the desktop: messages to the user (through [UiUtils]), showing and hiding
 * views, the soft keyboard, starting apps and the system actions of the nav bar buttons.
 */
object ViewUtils {

    @JvmStatic
    fun runOnAppThread(message: String?) = UiUtils.runOnAppThread(message)

    @JvmStatic
    fun getLocalizedString(resId: Int): String = UiUtils.getLocalizedString(resId)

    @JvmStatic
    fun dpToPx(dp: Float): Float = UiUtils.dpToPx(dp)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun collapse(view: View?) = hide(view)

    @JvmStatic
    fun showSoftInput(view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hideSoftInput(view)

    /** Starts the app of [packageName] from [view]'s context. */
    @JvmStatic
    fun launchApp(view: View?, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        if (AccessibilityHelper.launch(packageName)) return true
        runOnAppThread(packageName)
        return false
    }

    @JvmStatic
    fun openApp(view: View?, packageName: String?): Boolean = launchApp(view, packageName)

    /** Shows the launcher icon of [packageName] in [imageView] (cleared when the app is not installed). */
    @JvmStatic
    fun loadAppIcon(imageView: ImageView?, packageName: String?) {
        if (imageView == null) return
        val icon = try {
            if (packageName.isNullOrEmpty()) null else imageView.context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        ImageLoader.load(imageView, icon)
    }

    @JvmStatic
    fun setImage(imageView: ImageView?, packageName: String?) = loadAppIcon(imageView, packageName)

    @JvmStatic
    fun onHomeClick(view: View?) = CarAccessibilityActions.home()

    @JvmStatic
    fun onRecentAppsClick(view: View?) = CarAccessibilityActions.showRecents()

    /** Greys [view] out (a setting that cannot be changed now). */
    @JvmStatic
    fun dimView(view: View?) {
        view?.alpha = 0.5f
    }
}
