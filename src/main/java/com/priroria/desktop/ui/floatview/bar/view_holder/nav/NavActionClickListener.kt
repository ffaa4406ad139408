package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.View
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCarInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import app.tasks.StringFormatter
import databinding.NavBinding
import org.greenrobot.eventbus.EventBus
import app.dialog.theme.DispatchTask

class NavActionClickListener(
    val binding: NavBinding,
    val holder: SafetyBeltWrapper
) : View.OnClickListener {

    override fun onClick(view: View) {
        val contextHolder: AppContextHolder = AppContextHolder.getInstance()
        val context: Context = view.context
        contextHolder.attach(context)
        val contextHolder1: AppContextHolder = AppContextHolder.getInstance()
        val context1: Context = view.context
        StringFormatter.track(byteArrayOf(), context1, contextHolder1, context1)
        val navBinding: NavBinding = binding
        val defaultRequestCode = 100902
        val barHolder: CustomBarViewHolder<*> = holder
        if (view == navBinding.tempDownView) {
            if (AppConfig.debugMode) {
                barHolder.sendItemEvent()
                return
            }
            val requestCode: Int =
                if (barHolder.carInfo.isAcTemperatureSubControlSwitch()) 10087 else defaultRequestCode
            val carInfo: DesktopCarInfoData = barHolder.carInfo
            App.forwardRequest(
                requestCode,
                Math.max(carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] - 1, 17)
            )
            return
        }
        if (view == navBinding.tempUpView) {
            if (AppConfig.debugMode) {
                barHolder.sendItemEvent()
                return
            }
            val requestCode: Int =
                if (barHolder.carInfo.isAcTemperatureSubControlSwitch()) 10087 else defaultRequestCode
            val carInfo: DesktopCarInfoData = barHolder.carInfo
            App.forwardRequest(
                requestCode,
                Math.min(carInfo.acTemperatureValue[carInfo.acTemperatureLeftIndex] + 1, 33)
            )
            return
        }
        val equals: Boolean = view == navBinding.toggleView
        val actionView: View = navBinding.actionView
        if (equals || view == actionView) {
            if (AppConfig.debugMode) {
                barHolder.sendItemEvent()
                return
            }
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
                if (StringDecoder.decode(byteArrayOf()) == AppConfig.homePackage) {
                    CarAccessibilityActions.home()
                    return
                }
                if (KvStore.isEnabled(PermissionKeys.OVERLAY_PERMISSION)) {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
                    actionView.postDelayed(DispatchTask(navBinding, 22), 100L)
                    return
                } else {
                    ViewUtils.fallbackClick(actionView)
                    return
                }
            }
            val value: Int = SafetyBeltWrapper.value
            val binding: NavBinding? = barHolder.binding as NavBinding?
            if (binding != null) {
                val vipUser: Boolean = UserInfoHelper.isVipUser()
                val bindingActionView: View = binding.actionView
                if (!vipUser) {
                    if (StringDecoder.decode(byteArrayOf()) == AppConfig.homePackage) {
                        CarAccessibilityActions.home()
                        return
                    }
                    if (KvStore.isEnabled(PermissionKeys.OVERLAY_PERMISSION)) {
                        EventBus.getDefault().post(
                            EventBusData(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                        )
                        bindingActionView.postDelayed(
                            PanelUpdateRunnable(
                                binding,
                                1
                            ), 100L
                        )
                        return
                    } else {
                        ViewUtils.fallbackClick(bindingActionView)
                        return
                    }
                }
                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    barHolder.toggleDialog(false)
                    return
                }
                if (StringDecoder.decode(byteArrayOf()) == AppConfig.homePackage) {
                    CarAccessibilityActions.home()
                    return
                }
                if (KvStore.isEnabled(PermissionKeys.OVERLAY_PERMISSION)) {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
                    bindingActionView.postDelayed(
                        PanelUpdateRunnable(
                            binding,
                            0
                        ), 100L
                    )
                    return
                } else {
                    ViewUtils.fallbackClick(bindingActionView)
                    return
                }
            }
        }
    }
}
