package app.click

import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import dorvobex.DorvoBexBaseView
import kotlin.jvm.internal.Ref
import app.tasks.StringFormatter

// Moves the card until its bottom gap matches the expected one (at most 3 tries), then starts the show animation.
class PositionCorrectionListener(
    val owner: CardOverlay,
    val view: LinearLayout,
    val attempts: Ref.IntRef,
    val retryFlag: Ref.BooleanRef,
    val slot: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val overlay = owner
        if ((overlay.views?.container as LinearLayout?) !== view || overlay.autoShow || overlay.dismissing) {
            overlay.removePreDrawListener(view)
            return true
        }
        val params = view.layoutParams as? WindowManager.LayoutParams
        if (params != null && attempts.element < 3) {
            val corrected = if (view.isAttachedToWindow && view.height > 0 && view.translationY == 0f) {
                runCatching {
                    val displayMetrics = DisplayMetrics()
                    DorvoBexBaseView.getWindowManager().defaultDisplay.getRealMetrics(displayMetrics)
                    val cardBottom = IntArray(2).also { view.getLocationOnScreen(it) }[1] + view.height
                    val actualGap = displayMetrics.heightPixels - cardBottom
                    val expectedGap = ScreenUtils.getBottomInset() + overlay.gap
                    val excessGap = actualGap - expectedGap
                    if (Math.abs(excessGap) <= 1) {
                        overlay.lastPositionKey = overlay.buildPositionKey()
                        overlay.cachedY = params.y
                        SettingBackupDefaults.writeLog(CardOverlay.TAG, "position_cache_saved actualGap=$actualGap expectedGap=$expectedGap tolerance=1 paramsY=${params.y} key=${overlay.lastPositionKey}")
                        false
                    } else {
                        val originalY = params.y
                        params.y = originalY - excessGap
                        SettingBackupDefaults.writeLog(CardOverlay.TAG, "position_correction_apply actualGap=$actualGap expectedGap=$expectedGap excessGap=$excessGap oldY=$originalY newY=${params.y}")
                        try {
                            DorvoBexBaseView.getWindowManager().updateViewLayout(view, params)
                            true
                        } catch (error: Throwable) {
                            params.y = originalY
                            throw error
                        }
                    }
                }.onFailure { StringFormatter.logError("position_correction_failed error=", CardOverlay.TAG, it) }.getOrDefault(false)
            } else {
                false
            }
            if (corrected) {
                attempts.element += 1
                retryFlag.element = false
                return false
            }
        }
        if (attempts.element == 3) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(
                byteArrayOf()), "position_correction_limit attempts=${attempts.element}")
        }
        if (!retryFlag.element) {
            retryFlag.element = true
            view.invalidate()
            return false
        }
        overlay.removePreDrawListener(view)
        params?.let { CardOverlay.logGeometry(StringDecoder.decode(
            byteArrayOf()), view, it) }
        val targetTranslation = (ScreenUtils.getDimenPx(R.dimen.x131) + ScreenUtils.getDimenPx(R.dimen.x140) + ScreenUtils.getDimenPx(2131165656) + overlay.gap).toFloat()
        view.translationY = targetTranslation
        view.alpha = 1f
        view.postOnAnimation(DeferredCallback(overlay, view, slot, 0))
        return true
    }
}
