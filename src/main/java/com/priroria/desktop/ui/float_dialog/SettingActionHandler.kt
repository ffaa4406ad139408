package com.priroria.desktop.ui.float_dialog

import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.data.result.UserConfigurationResult
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingBackupRestoreJob
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingSyncJob
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.FestivalReminderScheduler
import com.priroria.desktop.utils.KvStore
import app.tasks.StringFormatter
import unnamed.UiUtils
import java.net.NetworkInterface
import java.util.Collections

// Callbacks of several settings screens, picked by kind.
class SettingActionHandler(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { val value = p1 as Int; App.forwardRequest(App.companion, 20098, value); Unit }
            1 -> {
                (p1 as String).trim()
            }
            2 -> {
                (p1 as String).length > 0
            }
            3 -> {
                (p1 as SettingTitleDate).type == 16
            }
            4 -> { StringFormatter.format(p1 as Int, "") }
            5 -> { StringFormatter.format(p1 as Int, "") }
            6 -> { StringFormatter.format(p1 as Int, "") }
            7 -> { StringFormatter.format(p1 as Int, "") }
            8 -> { (p1 as FloatMenuHost.ModuleItem).key }
            9 -> {
                val value: Byte = p1 as Byte
                String.format(StringDecoder.decode(byteArrayOf()), value)
            }
            10 -> { Collections.list((p1 as NetworkInterface).inetAddresses).asSequence() }
            11 -> {
                val s = App.companion.context.getString(2131887619, p1 as String)
                UiUtils.runOnAppThread(s)
                Unit
            }
            12 -> {
                val message: String = p1 as String
                StringFormatter.logDetail("UI_Error_Callback: ", message, StringDecoder.decode(byteArrayOf()))
                UiUtils.runOnAppThread(App.companion.context.getString(2131887621, message))
                Unit
            }
            13 -> {
                val enabled: Boolean = p1 as Boolean
                KvStore.putString(StringDecoder.decode(byteArrayOf()),
                    if (enabled) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
                FestivalReminderScheduler.postRefresh()
                Unit
            }
            14 -> { StringFormatter.format(p1 as Int, "") }
            15 -> { StringFormatter.format(p1 as Int, "") }
            16 -> { StringFormatter.format(p1 as Int, "") }
            17 -> { StringFormatter.format(p1 as Int, "") }
            18 -> {
                val result: UserConfigurationResult? = p1 as UserConfigurationResult?
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131886295))
                val backup = if (result != null) { val configuration = result.configuration; configuration?.let { Gson().fromJson(it, SettingBackup::class.java) } } else null
                if (backup != null) { CoroutineScopeHolder.launchScoped(SettingBackupRestoreJob(backup)) }
                Unit
            }
            19 -> {
                val value = p1 as String
                CoroutineScopeHolder.launchScoped(SettingSyncJob(value))
                Unit
            }
            20 -> {
                (p1 as SettingSwitchItemData).key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf())
            }
            21 -> {
                (p1 as SettingSwitchItemData).key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf()) || p1.key == StringDecoder.decode(byteArrayOf())
            }
            22 -> {
                val enabled: Boolean = p1 as Boolean
                UiUtils.runOnAppThread(if (enabled) UiUtils.getLocalizedString(2131887536) else UiUtils.getLocalizedString(2131887539))
                Unit
            }
            23 -> { App.forwardRequest(App.companion, 200155, ((p1 as Float) * 11).toInt()); Unit }
            24 -> { App.forwardRequest(App.companion, 20098, p1 as Int); Unit }
            25 -> { val value = p1 as Int; if (value != 0) { val config = AppConfig.config; config.setChildLockLeftSwitch(value == 1) }; Unit }
            26 -> { AppConfig.config.setEspSwitch((p1 as Int) == 1); Unit }
            27 -> { AppConfig.config.setLksModeSwitch((p1 as Int) == 1); Unit }
            28 -> { AppConfig.config.setSocSwitch(p1 as Int); Unit }
            else -> { AppConfig.config.setSysScreenMode(p1 as Int); Unit }
        }
    }
}
