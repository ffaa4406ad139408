// The app's UI helper: strings and toasts from the app context, sizes, day/night colours and tints, JSON, small view helpers.
package unnamed

import app.blur.BlurViewFacade
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.RoundRectOutlineProvider
import com.priroria.desktop.utils.SettingBackupDefaults

object UiUtils {

    @JvmField
    val gson: Gson = Gson()

    private val mainHandler = Handler(Looper.getMainLooper())

    // ---- strings ----

    @JvmStatic
    fun getLocalizedString(resId: Int): String = App.getContext().getString(resId)

    @JvmStatic
    fun localizedString(resId: Int): String = getLocalizedString(resId)

    @JvmStatic
    fun getString(resId: Int): String = getLocalizedString(resId)

    @JvmStatic
    fun resolveText(resId: Int): String = getLocalizedString(resId)

    @JvmStatic
    fun getFormattedString(resId: Int, vararg args: Any?): String = App.getContext().getString(resId, *args)

    @JvmStatic
    fun localizedFormattedString(resId: Int, vararg args: Any?): String = getFormattedString(resId, *args)

    @JvmStatic
    fun formatString(resId: Int, vararg args: Any?): String = getFormattedString(resId, *args)

    // ---- toasts, always shown from the main thread ----

    @JvmStatic
    fun runOnAppThread(message: String?) {
        mainHandler.post { Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun showToast(message: String?) = runOnAppThread(message)

    // ---- sizes ----

    @JvmStatic
    fun getDimensionPx(resId: Int): Float = App.getContext().resources.getDimension(resId)

    @JvmStatic
    fun getDimension(resId: Int): Float = getDimensionPx(resId)

    @JvmStatic
    fun dimen(resId: Int): Float = getDimensionPx(resId)

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.getContext().resources.displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Int): Float = dpToPx(dp)

    @JvmStatic
    fun isLandscape(): Boolean =
        App.getContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // ---- day/night colours: isUiMode is the day (light) theme ----

    private fun themeTextColor(): Int = if (AppConfig.carInfo.isUiMode) -15066598 else -1

    private fun themeTintColor(): Int = if (AppConfig.carInfo.isUiMode) Color.BLACK else Color.WHITE

    /** Colour of a switched-on control (the blue the nav icons use). */
    private val activeColor: Int = Color.rgb(0, 117, 207)

    @JvmStatic
    fun setTextViewColor(textView: TextView) = textView.setTextColor(themeTextColor())

    @JvmStatic
    fun applyTextColor(textView: TextView) = setTextViewColor(textView)

    @JvmStatic
    fun applyTextStyle(textView: TextView) = setTextViewColor(textView)

    @JvmStatic
    fun styleText(textView: TextView) = setTextViewColor(textView)

    @JvmStatic
    fun applyTextEffect(textView: TextView) = setTextViewColor(textView)

    @JvmStatic
    fun styleTitle(textView: TextView) = setTextViewColor(textView)

    @JvmStatic
    fun setEditTextColor(editText: EditText) = setTextViewColor(editText)

    @JvmStatic
    fun applyInputStyle(editText: EditText) = setEditTextColor(editText)

    /** Hint in the text colour at half opacity. */
    @JvmStatic
    fun setHintColorFromConfig(editText: EditText) =
        editText.setHintTextColor((themeTextColor() and 0x00FFFFFF) or 0x80000000.toInt())

    @JvmStatic
    fun applyInputBehavior(editText: EditText) = setHintColorFromConfig(editText)

    @JvmStatic
    fun setTextViewAccentColor(textView: TextView) = textView.setTextColor(activeColor)

    @JvmStatic
    fun styleSubtitle(textView: TextView) = setTextViewAccentColor(textView)

    @JvmStatic
    fun setImageTintForTheme(imageView: ImageView) {
        imageView.imageTintList = ColorStateList.valueOf(themeTintColor())
    }

    @JvmStatic
    fun applyTint(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun applyThemeTint(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun setIconTintByMode(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun applyClickEffect(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun prepare(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun hideDot(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun recycleImage(imageView: ImageView) = setImageTintForTheme(imageView)

    @JvmStatic
    fun refreshLevelRecursive(imageView: ImageView) = setImageTintForTheme(imageView)

    /** The active colour when [active], else the day/night tint. */
    @JvmStatic
    fun setImageTintOrDefault(imageView: ImageView, active: Boolean) {
        imageView.imageTintList = ColorStateList.valueOf(if (active) activeColor else themeTintColor())
    }

    @JvmStatic
    fun clearImageTint(imageView: ImageView) {
        imageView.imageTintList = null
    }

    /** Colours every layer of the animation in the day/night tint. */
    @JvmStatic
    fun setupLottieByTheme(lottie: LottieAnimationView) {
        lottie.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(PorterDuffColorFilter(themeTintColor(), PorterDuff.Mode.SRC_ATOP))
        )
    }

    @JvmStatic
    fun setupLottieLoop(lottie: LottieAnimationView) = setupLottieByTheme(lottie)

    /** The card background of the current theme (the drawables the cards use). */
    @JvmStatic
    fun resetBackground(view: View) = view.setBackgroundResource(if (AppConfig.carInfo.isUiMode) 2131230874 else 2131230873)

    @JvmStatic
    fun setThemeBackground(view: View) = resetBackground(view)

    @JvmStatic
    fun applyThemeBackground(view: View) = resetBackground(view)

    @JvmStatic
    fun recycleView(view: View) = resetBackground(view)

    /** Clips the view to rounded corners (16 dp). */
    @JvmStatic
    fun applyRoundedStyle(view: View) {
        view.outlineProvider = RoundRectOutlineProvider(dpToPx(16))
        view.clipToOutline = true
    }

    // ---- click animation and posting ----

    /** Shrinks the view briefly, then runs [wrapper] when it is back to full size. */
    @JvmStatic
    fun animateClick(button: View, wrapper: () -> Any?) {
        button.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction {
            button.animate().scaleX(1f).scaleY(1f).setDuration(100L).withEndAction { wrapper() }.start()
        }.start()
    }

    @JvmStatic
    fun animateBlur(view: View, wrapper: () -> Any?) = animateClick(view, wrapper)

    @JvmStatic
    fun postOn(view: View, task: () -> Any?) {
        view.post { task() }
    }

    /** Blurs behind [blurView] what [target] draws; gives the blur's controls. */
    @JvmStatic
    fun setupBlur(blurView: BlurView, target: BlurTarget): BlurViewFacade = blurView.setupWith(target)

    @JvmStatic
    fun setupBlurController(blurView: BlurView, target: BlurTarget): BlurViewFacade = setupBlur(blurView, target)

    /** Draws the blur of [blurView] again from what lies behind it now. */
    @JvmStatic
    fun refreshBlur(blurView: BlurView) = blurView.invalidate()

    @JvmStatic
    fun prepareBlurView(blurView: BlurView) = refreshBlur(blurView)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ---- JSON ----

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun toJson2(value: Any?): String = toJson(value)

    @JvmStatic
    fun stringify(value: Any?): String = toJson(value)

    // ---- shell (ADB) mode, components, broadcasts ----

    /** Whether ADB mode is on: the same stored switch the callers log as "adbEnabled". */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))

    @JvmStatic
    fun isSupported(): Boolean = isFeatureEnabled()

    /** "package/activity" of the package's launcher activity, or null when it has none. */
    @JvmStatic
    fun buildComponentName(packageName: String?): String? {
        if (packageName == null) return null
        return App.getContext().packageManager.getLaunchIntentForPackage(packageName)?.component?.flattenToShortString()
    }

    @JvmStatic
    fun resolveComponent(packageName: String?): String? = buildComponentName(packageName)

    @JvmStatic
    fun sendBroadcast(action: String) = App.getContext().sendBroadcast(Intent(action))

    /** Before an extension instruction runs: the partner app is told to leave its floating window (string 2131886552). */
    @JvmStatic
    fun sendResetBroadcasts() {
        sendBroadcast(getLocalizedString(2131886552))
        AppConfig.floatingVisible = false
        AppConfig.floatingPinned = false
    }

    /** A base URL as Retrofit takes it: ending in "/". */
    @JvmStatic
    fun normalizeText(url: String?): String {
        val text = url.orEmpty()
        return if (text.endsWith("/")) text else "$text/"
    }

    // ---- the same helpers called as extensions ----

    @JvmStatic
    @JvmName("setTextViewColorOf")
    fun TextView.setTextViewColor() = setTextViewColor(this)

    @JvmStatic
    @JvmName("setImageTintForThemeOf")
    fun ImageView.setImageTintForTheme() = setImageTintForTheme(this)

    @JvmStatic
    @JvmName("toJson2Of")
    fun Any.toJson2(): String = toJson(this)

    @JvmStatic
    @JvmName("buildComponentNameOf")
    fun String.buildComponentName(): String? = buildComponentName(this)

    // ---- log lines, into the app log ----

    @JvmStatic
    @JvmOverloads
    fun logDebug(message: String, tag: String = "UiUtils") = SettingBackupDefaults.writeLog(tag, message)

    @JvmStatic
    fun logTagged(message: String, tag: String) = logDebug(message, tag)

    @JvmStatic
    fun logMessage(message: String) = logDebug(message)

    /** Card background by mode: [isUi] picks the light one. */
    @JvmStatic
    fun applyBlurBackground(view: View, isUi: Boolean) =
        view.setBackgroundResource(if (isUi) 2131230874 else 2131230873)
}
