package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.tasks.StringFormatter
import android.view.View
import app.click.CardOverlay
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.AppInfoLoader
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ViewUtils
import databinding.ModeIconBinding
import unnamed.UiUtils

class NavItemClickListener(
    val binding: ModeIconBinding,
    val navHolder: NavItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        StringFormatter.validate(byteArrayOf(), v.context, AppContextHolder.getInstance(), v.context)
        if (v == binding.icon || v == binding.lottie) {
            StringFormatter.validate(byteArrayOf(), v.context, AppContextHolder.getInstance(), v.context)
            if (AppConfig.isEditMode) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "delete OnClick index=${navHolder.bindingAdapterPosition}"
                )
                navHolder.sendItemEvent()
            } else {
                // 跳转桌面
                val carAccessibilityService = CarAccessibilityService.getInstance()
                if (carAccessibilityService == null) {
                    RebootConfirmDialog.getInstance().show(
                        StringDecoder.decode(byteArrayOf()),
                        true,
                        { UnitSupplier.PRIMARY.invoke() }
                    )
                }
                if (v == binding.icon) {
                    navHolder.showImageAnimation(binding.icon)
                } else {
                    binding.lottie.playAnimation()
                }
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
                        )
                    )
                StringFormatter.logEvent(
                    "ibNavHomeView",
                    AppConfig.currentPackage,
                    StringDecoder.decode(byteArrayOf())
                )

                val packageName = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())
                    || packageName.isBlank()
                    || AppConfig.currentPackage != packageName
                ) {
                    val canLaunch = packageName.isNotBlank() && (AppInfoLoader.appsByPackage.containsKey(packageName)
                            || v.context.packageManager.getLaunchIntentForPackage(packageName) != null)
                    if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf()) && canLaunch) {
                        ViewUtils.launchApp(v, packageName)
                        return
                    }
                    if (KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
                        UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                    }
                    CarAccessibilityActions.performHome(false)
                    return
                }
                val cardView = CarAccessibilityService.getServiceInstance()
                    ?.floatDesktopMapCardView ?: return

                // 已在桌面时切换地图卡片的显示
                if (KvStore.getString(
                        StringDecoder.decode(byteArrayOf())
                    ) == CardOverlay.DESKTOP_MODE_VALUE
                    && AppConfig.currentPackage == KvStore.getString(StringDecoder.decode(byteArrayOf()))
                ) {
                    val wasShown = cardView.autoShow
                    cardView.autoShow = !wasShown
                    if (!wasShown) {
                        cardView.addOverlay()
                        return
                    }
                    cardView.hide()
                }
            }
        }
    }
}
