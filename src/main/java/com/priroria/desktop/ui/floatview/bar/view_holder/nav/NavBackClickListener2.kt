package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CarAccessibilityActions
import app.tasks.StringFormatter
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.XiaoDiExtensionSync
import databinding.NavBackBinding
import org.greenrobot.eventbus.EventBus

class NavBackClickListener2(
    val binding: NavBackBinding,
    val holder: NavBackViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val contextHolder: AppContextHolder = AppContextHolder.getInstance()
        val context: Context = view.context
        StringFormatter.track(byteArrayOf(), context, contextHolder, context)
        val backBinding: NavBackBinding = binding
        val equals: Boolean = view == backBinding.backButton
        val backAnimation: LottieAnimationView = backBinding.backAnimation
        if (equals || view == backAnimation) {
            val contextHolder1: AppContextHolder = AppContextHolder.getInstance()
            val context1: Context = view.context
            StringFormatter.track(byteArrayOf(), context1, contextHolder1, context1)
            val navBackHolder: NavBackViewHolder = holder
            if (AppConfig.debugMode) {
                StringFormatter.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "delete OnClick index=" + navBackHolder.bindingAdapterPosition
                )
                navBackHolder.sendItemEvent()
                return
            }
            val clickLabel: String = StringDecoder.decode(byteArrayOf())
            StringFormatter.logEvent(
                "ibNavBackView",
                AppConfig.homePackage,
                clickLabel
            )
            if (CarAccessibilityService.Companion.getInstance() == null) {
                val instance: RebootConfirmDialog? = RebootConfirmDialog.Companion.getInstance()
                instance?.show(
                    StringDecoder.decode(byteArrayOf()),
                    true,
                    { UnitSupplier.TERTIARY.invoke() }
                )
            }
            val backButton: ImageView = backBinding.backButton
            if (view == backButton) {
                navBackHolder.showImageAnimation(backButton)
            } else {
                backAnimation.playAnimation()
            }
            EventBus.getDefault()
                .post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
            if (AppConfig.homePackage == AppConfig.desktopPackage && AppConfig.desktopInFront) {
                if (AppConfig.syncExtensionOnBack) {
                    XiaoDiExtensionSync.syncBack(XiaoDiExtensionSync.getInstance())
                }
                if (AppConfig.resetExtensionOnBack) {
                    XiaoDiExtensionSync.resetBack(XiaoDiExtensionSync.getInstance())
                    return
                }
                return
            }
            CarAccessibilityActions.performBack(false)
            if (AppConfig.navBarPackages.contains(AppConfig.homePackage)) {
                EventBus.getDefault()
                    .post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
            } else {
                TaskScheduler.runDelayed({ UnitSupplier.PRIMARY.invoke() }, 500L)
            }
            val hideNavPackageNameList = AppConfig.hideNavPackageNameList
            if (hideNavPackageNameList.contains(AppConfig.homePackage)) {
                EventBus.getDefault()
                    .post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            "hideNavPackageNameList  K_NAVIGATION_BAR_STATUS--" + hideNavPackageNameList
                        )
                    )
                return
            } else {
                TaskScheduler.runDelayed({ UnitSupplier.SECONDARY.invoke() }, 500L)
            }
        }
    }
}
