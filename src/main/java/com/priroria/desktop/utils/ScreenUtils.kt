package com.priroria.desktop.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import unnamed.UiUtils

object ScreenUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()).toInt()
    }

    @JvmStatic
    fun getDimension(resId: Int): Int {
        return App.AppContextHolder.getContext().getResources().getDimension(resId).toInt()
    }

    @JvmStatic
    fun getSystemDimensionPixelSize(): Int {
        val resources = App.AppContextHolder.getContext().getResources()
        val identifier = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            )
        return if (identifier > 0) resources.getDimensionPixelSize(
            identifier
        ) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(): Int {
        val identifier = App.AppContextHolder.getContext().getResources().getIdentifier(
            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
        )
        return if (identifier > 0) App.AppContextHolder.getContext()
            .getResources()
            .getDimensionPixelSize(
                identifier
            ) else 0
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        val manager = App.AppContextHolder.getContext().getSystemService(StringDecoder.decode(byteArrayOf())) as WindowManager
        val metrics = DisplayMetrics()
        manager.getDefaultDisplay().getMetrics(metrics)
        return metrics.heightPixels
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val dpWidth = App.AppContextHolder.getContext().getSystemService(StringDecoder.decode(byteArrayOf())) as android.view.WindowManager
        dpWidth.getDefaultDisplay().getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    @JvmStatic
    fun getOrientedScreenWidth(): Int {
        val OrientedPx =
            if (UiUtils.isLandscape()) maxOf(getScreenHeight(), getScreenWidth()) else minOf(
                getScreenHeight(),
                getScreenWidth()
            )
        val width = OrientedPx
        return width
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun getDimenPx(resId: Int): Int = getDimension(resId)

    @JvmStatic
    fun getDimen(resId: Int): Int = getDimension(resId)

    @JvmStatic
    fun dimen(resId: Int): Int = getDimension(resId)

    @JvmStatic
    fun dimens2Px(resId: Int): Int = getDimension(resId)

    @JvmStatic
    fun getDimensionPixelSize(resId: Int): Int = getDimension(resId)

    /** The system status bar, which on this unit runs along the bottom edge. */
    @JvmStatic
    fun getStatusBarHeight(): Int = getSystemDimensionPixelSize()

    @JvmStatic
    fun statusBarHeight(): Int = getStatusBarHeight()

    @JvmStatic
    fun getBottomInset(): Int = getStatusBarHeight()

    @JvmStatic
    fun bottomInset(): Int = getStatusBarHeight()

    @JvmStatic
    fun navigationBarHeight(): Int = getNavigationBarHeight()

    @JvmStatic
    fun topInset(): Int = getNavigationBarHeight()

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun screenHeight(): Int = getScreenHeight()

    /** Screen mode: the current orientation (1 portrait, 2 landscape). */
    @JvmStatic
    fun currentMode(): Int = App.AppContextHolder.getContext().getResources().configuration.orientation

    /** Height of the bottom bar: the navigation bar's height. */
    @JvmStatic
    fun barHeight(): Int = getNavigationBarHeight()
}
