package app.click

import app.schedule.ServiceFactory
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer
import com.priroria.desktop.ui.activity.BootStartHelper
import com.priroria.desktop.ui.activity.DesktopActivity
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.ui.float_dialog.ActionCallbacks
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.DockController
import com.priroria.desktop.ui.float_dialog.LandscapeFloatDialog
import com.priroria.desktop.ui.float_dialog.PortraitFloatDialog
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog
import com.priroria.desktop.ui.float_dialog.SettingsPage
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.HomeCardViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.ShortcutFlowLauncher
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavAppHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CarAccessibilityActions
import com.priroria.desktop.utils.CommandRunner
import com.priroria.desktop.utils.ConfigDefaults
import com.priroria.desktop.utils.SettingBackupDefaults
import dorvobex.FloatTopBarView
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

// Runs one of several small UI and service actions, chosen by taskId.
class TaskDispatcher(
    val taskId: Int
) : Runnable {

    constructor(owner: FloatTopBarView, taskId: Int) : this(taskId)

    override fun run() {
        when (taskId) {
            0 -> run{ CardOverlay.TAG; CarAccessibilityActions.home() }
            1 -> run{ SettingBackupDefaults.writeLog(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            )); ConfigDefaults.putConfig(20086, 1); ConfigDefaults.putConfig(10088, if (AppConfig.config.isAcFrontDefrostSwitch) 1 else 0); ConfigDefaults.putConfig(10091, 0); ConfigDefaults.putConfig(20087, 28); ConfigDefaults.putConfig(20090, 19); ConfigDefaults.putConfig(10089, 5); ConfigDefaults.putConfig(10102, 4); ConfigDefaults.putConfig(10115, 1); ConfigDefaults.putConfig(2001551, 0); ConfigDefaults.putConfig(20085, 1); ConfigDefaults.putConfig(100194, 2) }
            2 -> run{ ConfigDefaults.applyDefaults(null) }
            3 -> run{ AppConfig.config.isUiMode; FloatTopBarView.reportStartup() }
            4 -> run{ AppConfig.config.isUiMode; FloatTopBarView.reportStartup() }
            5 -> run{ CommandRunner.instance.execute(StringDecoder.decode(byteArrayOf())) }
            6 -> run{ if (App.activity is MainActivity) { (App.activity as MainActivity).videoController?.handleCommand(StringDecoder.decode(byteArrayOf())) } }
            7 -> run{ InstrumentCombinedEnergyConsumptionRenderer.DEFAULT_CONSUMPTION; App.forwardRequest(10130, 16); App.sendRequest(10129, 12, "") }
            8 -> run{ DesktopActivity.DEFAULT_MODE }
            9 -> run{ MainActivity.TAG; RebootConfirmDialog.instance?.show(StringDecoder.decode(
                byteArrayOf()), false, ServiceFactory(16)) }
            10 -> run{ MainActivity.TAG }
            11 -> run{ MainActivity.TAG; UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf())); SettingBackupDefaults.writeLog(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            )); BootStartHelper.reportPowerStart(false) }
            12 -> run{
                // Close every open dialog; a failing one is logged and the rest still get closed
                try {
                    val dialogs = synchronized(BaseFloatDialog.instances) { BaseFloatDialog.instances.toList() }
                    for (dialog in dialogs) {
                        runCatching { dialog.close() }.exceptionOrNull()?.let {
                            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()),
                                "" + dialog.javaClass.simpleName + "" + it)
                        }
                    }
                } finally {
                    synchronized(BaseFloatDialog.instances) { BaseFloatDialog.closingAll = false }
                }
            }
            13 -> run{ TextInputDialog.TAG; CarAccessibilityActions.home() }
            14 -> run{ LandscapeFloatDialog.Companion; ConfigDefaults.applyAcDefaults() }
            15 -> run{ PortraitFloatDialog.DEFAULT_STATE; ConfigDefaults.applyAcDefaults() }
            16 -> run{ QuickSettingsDialog.DEFAULT_STATE; App.mainActivity?.connectivityHelper?.send(StringDecoder.decode(
                byteArrayOf())) }
            17 -> run{ DockController.DEFAULT_STATE; App.mainActivity?.connectivityHelper?.send(StringDecoder.decode(
                byteArrayOf())) }
            18 -> run{ SettingsPage.DEFAULT_STATE; EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))) }
            19 -> run{ SettingsPage.DEFAULT_STATE; EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))) }
            20 -> run{ ActionCallbacks.DEFAULT_STATE; CarAccessibilityActions.home() }
            21 -> run{ CustomBarViewHolder.ITEM_TYPE }
            22 -> run{ ShortcutFlowLauncher.runSuspendLambda() }
            23 -> run{ HomeCardViewHolder.TAG; CarAccessibilityActions.home() }
            24 -> run{ DesktopCardViewHolder2.DEFAULT_MODE; EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), "")) }
            25 -> run{ NavAppHolder.DEFAULT_TYPE; CarAccessibilityService.instance?.openAdb() }
            26 -> run{ NavAppHolder.DEFAULT_TYPE; CarAccessibilityService.instance?.openAdb() }
            27 -> run{ NavBarViewHolder.DEFAULT_INDEX; CarAccessibilityService.instance?.openAdb() }
            28 -> run{ NavBarViewHolder.DEFAULT_INDEX; CarAccessibilityService.instance?.openAdb() }
            else -> run{ SettingItemViewHolder.NONE_VALUE; EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))); CarAccessibilityActions.home() }
        }
    }
}
