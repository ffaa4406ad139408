package com.priroria.desktop.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import unnamed.UiUtils

object ScreenUtils {

    fun dpToPx(context: Context, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()).toInt()
    }

    fun getDimension(resId: Int): Int {
        return App.AppContextHolder.getContext().getResources().getDimension(resId).toInt()
    }

    fun getSystemDimensionPixelSize(): Int {
        val resources = App.AppContextHolder.getContext().getResources()
        return resources.getDimensionPixelSize(
            resources.getIdentifier(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            )
        )
    }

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

    fun getScreenHeight(): Int {
        val manager = App.AppContextHolder.getContext().getSystemService(StringDecoder.decode(byteArrayOf())) as WindowManager
        val metrics = DisplayMetrics()
        manager.getDefaultDisplay().getMetrics(metrics)
        return metrics.heightPixels
    }

    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val dpWidth = App.AppContextHolder.getContext().getSystemService(StringDecoder.decode(byteArrayOf())) as android.view.WindowManager
        dpWidth.getDefaultDisplay().getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getOrientedScreenWidth(): Int {
        val OrientedPx =
            if (UiUtils.isLandscape()) maxOf(getScreenHeight(), getScreenWidth()) else minOf(
                getScreenHeight(),
                getScreenWidth()
            )
        val width = OrientedPx
        return width
    }
}
