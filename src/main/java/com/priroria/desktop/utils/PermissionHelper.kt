package com.priroria.desktop.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.text.TextUtils
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import floatwindow.FloatingWindow
import java.lang.reflect.Method

/**
 * 权限相关工具：
 * - 若干权限的授予状态检查
 * - 通过反射检查操作 24 是否被允许，并据此显示或关闭浮窗
 * - 服务运行状态检查
 */
object PermissionHelper {

    /**
     * 检查某项权限是否已授予。
     */
    @JvmStatic
    val isFloatingPermitted: Boolean
        get() = ContextCompat.checkSelfPermission(
            App.context,
            StringDecoder.decode(byteArrayOf())
        ) == 0

    @JvmStatic
    val isFloatingWindowAllowed: Boolean
        get() = ContextCompat.checkSelfPermission(
            App.context,
            StringDecoder.decode(byteArrayOf())
        ) == 0

    /**
     * 按 SDK 版本组合检查多项权限，任一满足即返回 true。
     */
    fun hasNotificationPermission(context: Context): Boolean {
        StringDecoder.decode(byteArrayOf())
        val sdk = Build.VERSION.SDK_INT
        // 33 及以上检查前两项，34 及以上再检查第三项，最后一项不受版本限制
        return (sdk >= 33 && (ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf())
        ) == 0 || ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf())
        ) == 0)) || (sdk >= 34 && ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf())
        ) == 0) || ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf())
        ) == 0
    }

    /**
     * 检查某项权限是否已授予。
     */
    val isBackgroundPopupAllowed: Boolean
        get() = ContextCompat.checkSelfPermission(
            App.context,
            StringDecoder.decode(byteArrayOf())
        ) == 0

    var popupWindow: FloatingWindow? = null

    /** The permission popup, as MainActivity reads it on resume: the user is back from the page it opened. */
    var popup: FloatingWindow?
        get() = popupWindow
        set(value) {
            popupWindow = value
        }

    /** The permission popup is up. */
    fun isShowingGuide(): Boolean = popupWindow?.isShowing == true

    /**
     * 未获许可时显示浮窗；已获许可时关闭浮窗并执行回调。
     */
    fun dismissPopupAndRun(onDismiss: () -> Unit) {
        StringDecoder.decode(byteArrayOf())
        // 未获许可时显示浮窗，没有则先创建
        if (!isAppOpsAllowed()) {
            val current = popupWindow
            if (current == null) {
                popupWindow = FloatingWindow().apply { show() }
            } else {
                current.show()
            }
            return
        }
        // 已获许可时，若存在已显示的浮窗则关闭
        val existing = popupWindow
        if (existing != null && existing.isShowing) {
            popupWindow?.dismiss()
        }
        popupWindow = null
        onDismiss()
    }

    /**
     * 检查指定服务是否在运行。
     */
    fun isServiceRunning(context: FragmentActivity, serviceClassName: String): Boolean {
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        if (TextUtils.isEmpty(serviceClassName)) return false
        val am = context.getSystemService(
            StringDecoder.decode(byteArrayOf())
        ) as ActivityManager
        val list = am.getRunningServices(1000)
        var i = 0
        val size = list.size
        while (i < size) {
            if (list[i].service.className == serviceClassName) return true
            i++
        }
        return false
    }

    /**
     * 通过反射检查操作 24 对当前调用方与包名是否被允许（结果为 0 即允许）。
     */
    fun isAppOpsAllowed(): Boolean {
        return try {
            val manager = App.context.getSystemService(
                StringDecoder.decode(byteArrayOf())
            ) ?: return false
            val clazz = manager.javaClass
            val method: Method = clazz.getMethod(
                StringDecoder.decode(byteArrayOf()),
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val result = method.invoke(manager, 24, Binder.getCallingUid(), App.context.packageName) as Int
            result == 0
        } catch (_: Exception) {
            false
        }
    }
}
