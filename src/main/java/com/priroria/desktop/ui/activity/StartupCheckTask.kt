package com.priroria.desktop.ui.activity

import android.os.Build
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ProcessExitRecorder
import com.priroria.desktop.utils.ReflectionUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TtsManager as TtsManagerHolder
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.animateViewMargins
import unnamed.UiUtils.getString as getResString
import unnamed.isDebugMode
import unnamed.UiUtils.toJson

/**
 * 启动时版本与环境校验任务
 */
class StartupCheckTask(private val activity: MainActivity) {

    companion object {
        /** The start-up check's empty callback, as ServiceFactory names it. */
        @JvmStatic
        fun getUnit(): Unit = Unit
    }

    suspend fun run() {
        TtsManagerHolder.register(activity)

        activity.pendingAction = ReflectionUtils.reflectStringCall(getResString(2131887596))
        ReflectionUtils.reflectStringCall(getResString(2131887372))

        SettingBackupDefaults.writeLog(getResString(2131887596), getResString(2131887596) + "==" + activity.pendingAction)
        SettingBackupDefaults.writeLog(
            getResString(2131887372),
            getResString(2131887372) + "==" + ReflectionUtils.reflectStringCall(getResString(2131887372))
        )
        SettingBackupDefaults.writeLog(
            getResString(2131887371),
            getResString(2131887371) + "==" + ReflectionUtils.reflectStringCall(getResString(2131887371))
        )

        try {
            val modelVal = activity.pendingAction
            val lowerCase = modelVal?.lowercase()
            val lowerCaseStr = lowerCase.toString()
            val higher = lowerCaseStr.contains(StringDecoder.decode(byteArrayOf()), false) ||
                    lowerCaseStr.contains(StringDecoder.decode(byteArrayOf()), false) ||
                    lowerCaseStr.contains(StringDecoder.decode(byteArrayOf()), false) ||
                    lowerCaseStr.contains(StringDecoder.decode(byteArrayOf()), false) ||
                    lowerCaseStr.contains(StringDecoder.decode(byteArrayOf()), false)

            activity.higherVersion = higher
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "higherVersion=" + activity.higherVersion)

            val systemProp = UserInfoHelper.getSystemProperty()
            val parseKeyValueMap = UserInfoHelper.parseKeyValueMap(systemProp)
            val camSortKey = StringDecoder.decode(byteArrayOf())

            if (parseKeyValueMap.containsKey(camSortKey)) {
                val sortValue = parseKeyValueMap[camSortKey] as Int?
                AppConfig.vehicleCamSort = sortValue ?: -1
            }

            if (AppConfig.vehicleCamSort < 0) {
                val fallbackKey = StringDecoder.decode(byteArrayOf())
                if (parseKeyValueMap.containsKey(fallbackKey)) {
                    val fallbackValue = parseKeyValueMap[fallbackKey] as Int?
                    AppConfig.vehicleCamSort = fallbackValue ?: -1
                }
            }

            val vehicleCamLog = toJson(parseKeyValueMap)
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "vehicleCamSort " + systemProp + vehicleCamLog)
        } catch (e: Throwable) {
            // 忽略
        }

        val vehicleType = activity.pendingAction
        if (vehicleType == null || !vehicleType.contains(StringDecoder.decode(byteArrayOf()), false)) {
            // 不支持的车型
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            val tag = StringDecoder.decode(byteArrayOf())
            val vehicleTypeLog = "vehicleType=" + activity.pendingAction

            ProcessExitRecorder.recordProcessExit(tag, vehicleTypeLog)
            activity.finish()
            System.exit(0)
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }

        AppConfig.loadConfig()
        AppConfig.loadPreferences()
        AppConfig.loadState()

        LinkageTaskHelper.getInstance().initialize()

        SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), "SDK_INT = " + Build.VERSION.SDK_INT)

        activity.syncKeyTasks()
        activity.syncTaskGroups()

        animateViewMargins { }

        StringDecoder.decode(byteArrayOf())
        if (isDebugMode()) {
        }
    }
}
