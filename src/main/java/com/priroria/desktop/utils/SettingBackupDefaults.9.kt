package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

// 将备份中的开关项、卡片状态与快捷面板项写回键值存储，并负责初始化与读取日志文件。
// 本对象中另外声明、此处用到的成员：
//   fun getLogDirPath(): String?
//   fun writeLog(tag: String, message: String)
object SettingBackupDefaults {
    @JvmField
    val defaultKey: String = StringDecoder.decode(byteArrayOf())

    /** 是否启用日志，初始化时从键值存储读取。 */
    @JvmField
    var enabled = true

    /**
     * 初始化 XLog（文件输出 + 控制台输出）并写入入口日志。
     *
     * 所有异常在此方法内部捕获，不向调用方抛出。
     */
    @JvmStatic
    fun initLogger(methodName: String) {
        StringDecoder.decode(byteArrayOf())
        enabled = KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))
        try {
            val logDir = getLogDirPath()
            if (logDir != null) {
                // 配置文件日志
                val builder = U1.a_2(logDir)
                builder.b = X1.b_2()
                builder.d = W1.b_2(604800000L) // 7 天
                val backupStrategy = V1.d_2(2097152L, 10) // 2MB，最多 10 个备份文件
                builder.c = backupStrategy
                val maxBackupIndex = backupStrategy.b()
                if (maxBackupIndex < 0) {
                    throw IllegalArgumentException("Max backup index should not be less than 0")
                }
                if (maxBackupIndex == Int.MAX_VALUE) {
                    throw IllegalArgumentException("Max backup index too big: $maxBackupIndex")
                }
                builder.e = I1.h_2(StringDecoder.decode(byteArrayOf()))
                val filePrinter = builder.a()

                StringDecoder.decode(byteArrayOf())
                val console = T1.a_2(true)
                val config = H1.a_2().a()
                val printers = arrayOf<T1.b_2>(filePrinter, console)

                // 初始化 XLog
                if (H1.f_2.c) {
                    Q1.b_2.a.d("XLog is already initialized, do not initialize again")
                }
                H1.f_2.c = true
                H1.f_2.a = config
                H1.f_2.b = T1.c_2(printers)

                // 入口日志：调用方传入的名称 + App 版本号 + 配置值
                val packageInfo =
                    App.context.packageManager.getPackageInfo(App.context.packageName, 0)
                writeLog(
                    defaultKey,
                    "" + methodName + packageInfo.versionName + "" + KvStore.getString(
                        StringDecoder.decode(byteArrayOf())
                    )
                )
            }
        } catch (e: Exception) {
            // 异常全部在此吞掉，不向调用方抛出
        }
    }

    @JvmStatic
    fun readLogFile(): String? {
        return try {
            val logFile = File(StringDecoder.decode(byteArrayOf()))
            if (!logFile.exists()) {
                writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131886204) + UiUtils.getLocalizedString(2131886203))
                return null
            }
            InputStreamReader(FileInputStream(logFile), Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            writeLog(StringDecoder.decode(byteArrayOf()), "Exception: " + e)
            UiUtils.runOnAppThread("Exception: " + e)
            e.printStackTrace()
            null
        }
    }

    // ==================== 开关项备份 ====================
    @JvmStatic
    fun backupSwitchSettings(s: SettingBackup) {
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_SYSTEM_OPEN_LISTENING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.FROSTED_GLASS_UI)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_HOME_SEAT_VIEW_RESIDENT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_TIRE_PRESSURE_TEMPERATURE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_AIR_CONDITIONING_DIALOG_VENTILATION_HEATING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_SETTING_SWITCH_LEFT_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.KEY_DISTYLE_FONT_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_DESKTOP_SETTING_ICON)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_DESKTOP_MODEL_SWITCH_ICON)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_DESKTOP_MODEL_SWITCH_ALWAYS_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.DESKTOP_CAR_SETTING_ALWAYS_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_SUSPENSION_BALL_AUTOMATIC_WELT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.KEY_DISTYLE_4_DIAN_5_UI_NAV_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_MUSIC_PLAYBACK_PROGRESS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_MUSIC_AUTO_DETECT_PLAYING_APP)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), s.k_DYNAMIC_ISLAND_RESIDENT)
    }

    // ==================== 卡片开关项备份 ====================
    @JvmStatic
    fun backupCardStatus(s: SettingBackup) {
        for ((key, status) in listOf(
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_MAP_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_MUSIC_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_CONTROL_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_CAR_ELEC_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_CAR_FUEL_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_TYRE_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_USE_APPS_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_WEATHER_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_SYSTEM_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_ROTATING_SPEED_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_AUTOMATION_SHORTCUT_OPEN_STATUS,
            StringDecoder.decode(byteArrayOf()) to s.CARD_KEY_TRIP_ENERGY_DETAIL_DISPLAY
        )) {
            if (status != null) {
                KvStore.putString(key, status)
            }
        }
    }

    // ==================== 快捷面板项备份 ====================
    @JvmStatic
    fun backupQuickPanelItems(s: SettingBackup) {
        // 所有卡片的 key 集合
        val items = ItemSource.getCardItems()
        StringDecoder.decode(byteArrayOf())
        val cardKeys = items.map { it.key }.toSet()

        s.QUICK_PANEL_ITEM_OPEN_STATUS?.split(StringDecoder.decode(byteArrayOf()))?.forEach { entry ->
            // 分隔符之前的部分为卡片 key，之后的部分为状态
            val colonIndex = entry.indexOf(StringDecoder.decode(byteArrayOf()))
            val cardKey = if (colonIndex == -1) entry else entry.substring(0, colonIndex)
            val status = entry.substringAfter(StringDecoder.decode(byteArrayOf()), "")
            if (cardKey in cardKeys && (status == StringDecoder.decode(byteArrayOf()) || status == StringDecoder.decode(byteArrayOf()))) {
                KvStore.putString(cardKey, status)
            }
        }
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            s.K_QUICK_PANEL_CARD_LOCATION_VALUE
        )
    }
}
