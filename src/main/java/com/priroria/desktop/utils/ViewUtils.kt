package com.priroria.desktop.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.priroria.desktop.App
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

    /**
     * [requestStorageAccess] under the name the settings rows call it by where they lack access to all files (after
     * the "grant file permission" message, and as a row's action before the panel is closed).
     */
    @JvmStatic
    fun dimView(view: View?) {
        requestStorageAccess(view)
    }

    /**
     * Opens the app of [packageName] from the icon that was tapped (the navigation card, the skip button: the step
     * after the tap's animation, or 100 ms after the close event where the "post first" switch is on).
     */
    @JvmStatic
    fun bindIcon(imageView: ImageView?, packageName: String?) {
        launchApp(imageView, packageName)
    }

    /** Opens [target] from [view]'s context: a web or app link when it has a scheme, else the app of that package. */
    @JvmStatic
    fun startPage(view: View?, target: String?): Boolean {
        if (target.isNullOrBlank()) return false
        val uri = Uri.parse(target.trim())
        if (uri.scheme.isNullOrEmpty()) return launchApp(view, target.trim())
        return startIntent(view, Intent(Intent.ACTION_VIEW, uri))
    }

    @JvmStatic
    fun openWith(view: View?, target: String?): Boolean = startPage(view, target)

    @JvmStatic
    fun openPageWith(view: View?, target: String?): Boolean = startPage(view, target)

    /** A tap on a floating window runs the action configured for it ([startPage]). */
    @JvmStatic
    fun handleTap(view: View?, action: String?) {
        startPage(view, action)
    }

    @JvmStatic
    fun applyBlurText(view: View?, action: String?) = handleTap(view, action)

    /** Copies [text] to the clipboard (the share code or link of a copy/share page). */
    @JvmStatic
    fun setContent(view: View?, text: String?) {
        val context = view?.context ?: return
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(context.packageName, text.orEmpty()))
    }

    /** Asks the system for access to all files (settings export and import on Android 11 and later). */
    @JvmStatic
    fun requestStorageAccess(view: View?): Boolean {
        val context = view?.context ?: return false
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
        return startIntent(view, intent) || startIntent(view, Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
    }

    /** Opens the system's choice of home app, so that the desktop can be made the default. */
    @JvmStatic
    fun openDesktopPicker(): Boolean = startIntent(null, Intent(Settings.ACTION_HOME_SETTINGS))

    /** Opens the system sound settings. */
    @JvmStatic
    fun onSoundClick(view: View?): Boolean = startIntent(view, Intent(Settings.ACTION_SOUND_SETTINGS))

    /** A bar button that has no action of its own: back to the desktop. */
    @JvmStatic
    fun fallbackClick(view: View?) = CarAccessibilityActions.home()

    @JvmStatic
    fun open(view: View?) = fallbackClick(view)

    @JvmStatic
    fun openPage(view: View?) = fallbackClick(view)

    /** A nav icon starts the app whose package the icon carries as its tag, else goes back to the desktop. */
    @JvmStatic
    fun performNavClick(view: View?) {
        val packageName = view?.tag as? String
        if (packageName.isNullOrEmpty() || !launchApp(view, packageName)) fallbackClick(view)
    }

    @JvmStatic
    fun performIconClick(view: View?) = performNavClick(view)

    /** The long press of a nav item folds it away. */
    @JvmStatic
    fun handleNavClick(view: View?) = collapse(view)

    /** Marks [view] as the active one (an AC control that is on, a setting that is chosen). */
    @JvmStatic
    fun highlight(view: View?) {
        view?.isActivated = true
    }

    @JvmStatic
    fun highlightView(view: View?) = highlight(view)

    @JvmStatic
    fun toggleSelected(view: View?) {
        if (view != null) view.isSelected = !view.isSelected
    }

    /** A short grow-and-back of [view], to show that a tap was taken. */
    @JvmStatic
    fun pulseView(view: View?) {
        view ?: return
        view.animate().cancel()
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(PULSE_MS)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_MS).start() }
            .start()
    }

    /** Draws and lays out [view] again after its content changed. */
    @JvmStatic
    fun refreshView(view: View?) {
        view?.requestLayout()
        view?.invalidate()
    }

    @JvmStatic
    fun updateLayout(view: View?) = refreshView(view)

    @JvmStatic
    fun refreshAtTouchLocation(view: View?) = refreshView(view)

    @JvmStatic
    fun setText(view: TextView?, text: String?) {
        view?.text = text
    }

    /** Disables [view] while what it started is under way. */
    @JvmStatic
    fun setLoading(view: View?) {
        view?.isEnabled = false
    }

    private fun startIntent(view: View?, intent: Intent): Boolean {
        val context = view?.context ?: App.context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }

    private const val PULSE_MS = 120L
}
