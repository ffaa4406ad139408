package app.click

import app.schedule.ServiceFactory
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.activity.BootStartHelper
import com.priroria.desktop.ui.activity.MainActivity
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.ShortcutFlowLauncher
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
            // posted by CardOverlay
            0 -> run{ CarAccessibilityActions.home() }
            1 -> run{ SettingBackupDefaults.writeLog(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            )); ConfigDefaults.putConfig(20086, 1); ConfigDefaults.putConfig(10088, if (AppConfig.config.isAcFrontDefrostSwitch) 1 else 0); ConfigDefaults.putConfig(10091, 0); ConfigDefaults.putConfig(20087, 28); ConfigDefaults.putConfig(20090, 19); ConfigDefaults.putConfig(10089, 5); ConfigDefaults.putConfig(10102, 4); ConfigDefaults.putConfig(10115, 1); ConfigDefaults.putConfig(2001551, 0); ConfigDefaults.putConfig(20085, 1); ConfigDefaults.putConfig(100194, 2) }
            2 -> run{ ConfigDefaults.applyDefaults() }
            // posted by FloatTopBarView
            3 -> run{ FloatTopBarView.reportStartup() }
            // posted by FloatTopBarView
            4 -> run{ FloatTopBarView.reportStartup() }
            5 -> run{ CommandRunner.instance.execute(StringDecoder.decode(byteArrayOf())) }
            6 -> run{ if (App.activity is MainActivity) { (App.activity as MainActivity).videoController?.handleCommand(StringDecoder.decode(byteArrayOf())) } }
            // posted by InstrumentCombinedEnergyConsumptionRenderer
            7 -> run{ App.forwardRequest(10130, 16); App.sendRequest(10129, 12, "") }
            // posted by DesktopActivity
            8 -> run{ }
            // posted by MainActivity
            9 -> run{ RebootConfirmDialog.getInstance().show(StringDecoder.decode(
                byteArrayOf()), false, ServiceFactory(16)) }
            // posted by MainActivity
            10 -> run{ }
            // posted by MainActivity
            11 -> run{ UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf())); SettingBackupDefaults.writeLog(StringDecoder.decode(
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
            // posted by TextInputDialog
            13 -> run{ CarAccessibilityActions.home() }
            // posted by LandscapeFloatDialog
            14 -> run{ ConfigDefaults.applyAcDefaults() }
            // posted by PortraitFloatDialog
            15 -> run{ ConfigDefaults.applyAcDefaults() }
            // posted by QuickSettingsDialog
            16 -> run{ App.mainActivity?.connectivityHelper?.send(StringDecoder.decode(
                byteArrayOf())) }
            // posted by DockController
            17 -> run{ App.mainActivity?.connectivityHelper?.send(StringDecoder.decode(
                byteArrayOf())) }
            // posted by SettingsPage
            18 -> run{ EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))) }
            // posted by SettingsPage
            19 -> run{ EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))) }
            // posted by ActionCallbacks
            20 -> run{ CarAccessibilityActions.home() }
            // posted by CustomBarViewHolder
            21 -> run{ }
            22 -> run{ ShortcutFlowLauncher.runSuspendLambda() }
            // posted by LazyValueSupplier
            23 -> run{ CarAccessibilityActions.home() }
            // posted by DesktopCardViewHolder2
            24 -> run{ EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), "")) }
            // posted by NavAppHolder
            25 -> run{ CarAccessibilityService.instance?.openAdb() }
            // posted by NavAppHolder
            26 -> run{ CarAccessibilityService.instance?.openAdb() }
            // posted by NavBarViewHolder
            27 -> run{ CarAccessibilityService.instance?.openAdb() }
            // posted by NavBarViewHolder
            28 -> run{ CarAccessibilityService.instance?.openAdb() }
            // posted by SettingItemViewHolder
            else -> run{ EventBus.getDefault().post(EventBusData(StringDecoder.decode(
                byteArrayOf()), StringDecoder.decode(
                byteArrayOf()
            ))); CarAccessibilityActions.home() }
        }
    }
}
