package com.priroria.desktop.utils

import android.os.Environment
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.ui.fragment.SettingsFunction
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import topitems.ControlCenterItems
import topitems.PipSinglePlusItems
import unnamed.UiUtils as ResourceHelper
import unnamed.UiUtils
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object SettingBackupDefaults {
    /** The shell/ADB command channel, as the nav items reach it. */
    @JvmField
    val messageChannel: o3.MessageChannel = o3.MessageChannel.instance

    @JvmField
    val defaultKey: String = StringDecoder.decode(byteArrayOf())

    /** The nav items' click action (AppConfig.clickAction), as DialogClickListener compares it. */
    val deviceMode: String
        get() = AppConfig.clickAction

    /** 是否启用日志，初始化时从键值存储读取。 */
    @JvmField
    var enabled: Boolean = true

    // 保存备份
    @JvmStatic
    fun fillSettingBackup(backup: SettingBackup) {
        backup.K_CARD_LOCATION_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_MAP_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_MUSIC_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_CONTROL_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_CAR_ELEC_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_CAR_FUEL_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_TYRE_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_USE_APPS_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_WEATHER_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_SYSTEM_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_ROTATING_SPEED_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_AUTOMATION_SHORTCUT_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_TRIP_ENERGY_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_TRIP_ENERGY_DETAIL_DISPLAY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_DESKTOP_SWITCH_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CARD_KEY_DESKTOP_MODE_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
    }

    // Fills the instrument and status display settings of a backup from stored values, using the
    // string decoder, the key-value store and the localized string lookup.
    @JvmStatic
    fun applyInstrumentDefaults(backup: SettingBackup) {
        backup.K_INSTRUMENT_WINDOW_MODE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ADB_HOST_START_RETURN_HOME_SWITCH =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_AUTO_START_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_AUTO_START_DELAY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MCU_VERSION_18_INSTRUMENT_MAP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_MUSIC_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TRAFFIC_LIGHT_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TRAFFIC_LIGHT_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TRAFFIC_LIGHT_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TRAFFIC_LIGHT_BG_TRANSPARENCY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TRAFFIC_LIGHT_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_BG_TRANSPARENCY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_WIDTH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_HEIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_NORMAL_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_CURRENT_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_DIVIDER_HEIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_LYRICS_STROKE_WIDTH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_BG_TRANSPARENCY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ENGINE_SPEED_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_BG_TRANSPARENCY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_MOTOR_SPEED_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_BG_TRANSPARENCY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_TEMPERATURE_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_PRESSURE_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_TYRE_TEMPERATURE_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_FUEL_CONSUMPTION_BG_TRANSPARENCY =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))

        backup.K_INSTRUMENT_FUEL_CONSUMPTION_LABEL = KvStore.getStringOr(
            StringDecoder.decode(byteArrayOf()),
            ResourceHelper.getLocalizedString(R.string.instrument_fuel_consumption_label_default)
        )
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_ELEC_CONSUMPTION_BG_TRANSPARENCY =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))

        backup.K_INSTRUMENT_ELEC_CONSUMPTION_LABEL = KvStore.getStringOr(
            StringDecoder.decode(byteArrayOf()),
            ResourceHelper.getLocalizedString(R.string.instrument_elec_consumption_label_default)
        )
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_SWITCH =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_X = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_Y = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_SCALE =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_TEXT_SIZE =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_BG_TRANSPARENCY =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))

        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_LABEL = KvStore.getStringOr(
            StringDecoder.decode(byteArrayOf()),
            ResourceHelper.getLocalizedString(R.string.instrument_combined_consumption_label_default)
        )
        backup.K_INSTRUMENT_COMBINED_CONSUMPTION_UNIT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_STROKE_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_LYRICS_STROKE_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_ENGINE_SPEED_PROGRESS_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_MOTOR_SPEED_PROGRESS_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_LIGHT =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_DARK =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_FUEL_PROGRESS_LOW_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_FUEL_PROGRESS_NORMAL_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_FUEL_PROGRESS_BG_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_ELECTRICITY_PROGRESS_LOW_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_ELECTRICITY_PROGRESS_NORMAL_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_ELECTRICITY_PROGRESS_BG_COLOR =
                KvStore.getString(StringDecoder.decode(byteArrayOf()))
    }

    @JvmStatic
    fun applyQuickPanelDefaults(backup: SettingBackup) {
        backup.k_QUICK_PANEL_CARD_LOCATION_VALUE =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val list = ItemSource.getCardItems()
        // Stores the quick panel item states as one joined string
        backup.QUICK_PANEL_ITEM_OPEN_STATUS = list.joinToString(
            StringDecoder.decode(byteArrayOf()),
            transform = SettingsFunction(8) as (Any?) -> CharSequence
        )
    }

    @JvmStatic
    fun applyReminderDefaults(backup: SettingBackup) {
        backup.k_DOOR_SWITCH_REMINDER =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_SPECIAL_DATE_REMINDER_OPEN_STATUS =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_SPECIAL_DATE_FIREWORK_OPEN_STATUS =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_SPECIAL_DATE_TTS_OPEN_STATUS =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.SPECIAL_DATE_REMINDER_STORE =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), "")
        backup.k_SEAT_BELT_REMINDER =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_AUTOMATIC_PARKING_REMINDER =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_ELECTRONIC_PARKING_REMINDER =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_GEAR_REMINDER =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.k_TTS_BROADCAST_VOLUME =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        backup.k_TTS_SPEECH_RATE =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        backup.k_TTS_ENGINE_PACKAGE =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        backup.k_TTS_VOICE_ENGINE_PACKAGE =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), "")
        backup.k_TTS_VOICE_NAME =
            KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), "")
    }

    // Copies the stored desktop and wallpaper settings into a backup.
    @JvmStatic
    fun applyDesktopSettings(obj: SettingBackup) {
        obj.K_AUTO_UPDATE_APP_RELEASE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_PIP_RESTORE_WHEN_OPEN_RUNNING_APP = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_APP_NAME_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_APP_ROW_SPACING = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_MCU_VERSION_13_AUTO_UI = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TAP_CUSTOM_SOUND = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_SOUND_LOCK_14 = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_MUSIC_LYRICS_SCROLLING_COVER_ROTATION = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_MUSIC_LYRICS_SCROLLING = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NAV_TEMPERATURE_JUMP_STYTEM = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.NAV_SETTING_SINGLE_DOUBLE_CLICK = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.NAV_SOLID_COLOR_LIGHT_EXTERNAL_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.NAV_SOLID_COLOR_DARK_EXTERNAL_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NAV_ITEM_CLICK_ANIMATION = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.STATUS_SOLID_COLOR_LIGHT_EXTERNAL_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.STATUS_SOLID_COLOR_DARK_EXTERNAL_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TRAFFIC_LIGHT_FLOATING_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NORMAL_NAVI_FLOATING_SERVICE_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DESKTOP_MAP_CARD_NAVI_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NORMAL_NAVI_FLOATING_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NORMAL_CRUISE_FLOATING_SERVICE_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DESKTOP_MAP_CARD_CRUISE_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_NORMAL_CRUISE_FLOATING_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_HIDE_NAVI_FLOATING_IN_MAP_APP = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DESKTOP_OPEN_APP_ANIMATION = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_PILOT_AID_REMINDER = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.RADAR_DISTANCE_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.RADAR_DISTANCE_SHOW_BACKGROUND = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_SETTING_SWITCH_AUTO_HEV_EV_C = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TASK_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.CUSTOMTHEME_DEFAULT = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_MUSIC_LRC_SIZE_LANDSCAPE_SCREEN = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_MUSIC_LRC_SIZE_VERTICAL_SCREEN = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DS_SURVIVAL_1_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_OPEN_AUTO_PLAY_DELAY_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_LINKAGE_SCREEN_FRAME_RATE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_LINKAGE_SCREEN_TIMEOUT_EXIT = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DESKTOP_AUTOMATION_SHORTCUTS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DESKTOP_AUTOMATION_SHORTCUT_SELECTED_IDS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
    }

    @JvmStatic
    fun applyWallpaperSettings(obj: SettingBackup) {
        obj.K_WALLPAPER_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_WALLPAPER_LOAD_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_DEFAULT_WALLPAPER_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_VIDEO_WALLPAPER_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_VIDEO_WALLPAPER_OPEN_SOUND_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TIME_WALLPAPER_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TIME_WALLPAPER_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TIME_WALLPAPER_SOURCE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_TIME_WALLPAPER_CUSTOM_FILE = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
        obj.K_WALLPAPER_LOOP_TIME_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf(
        )))
    }

    /** 从 KvStore 读取当前的各项设置，生成一份设置备份。 */
    fun createSettingBackup(): SettingBackup {
        val backup = SettingBackup()
        backup.K_UI_BLUR_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_OPEN_STAR_CAR_CHECK_CHECKACCESSIBILITY_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_MAP_ICON_STATE_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STATUS_BAR_BG_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_NAV_BAR_BG_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SYSTEM_NAV_BAR_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STATUS_EXTERNAL_BAR_BG_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_NAV_EXTERNAL_BAR_BG_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SIDESLIP_BACK_BAR_BG_MODE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_UI_BLUR_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_APP_CENTER_WALLPAPER_BACKGROUND = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_CARD_BACKGROUND_ALPHA = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_UI_MODE_STATE_NEW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_UI_MODE_LIGHT_START_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_UI_MODE_DARK_START_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MAIN_TIME_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        applyWallpaperSettings(backup)
        backup.K_FANG_CONTROL_FULL_VIEW_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FANG_CONTROL_MUSIC_PLAYING_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FANG_CONTROL_AIR_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STATUS_BAR_HEV_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_QUICK_PANEL_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STATUS_BAR_CAR_TEMPERATURE_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SIDESLIP_BACK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STATUS_BAR_GLOBAL_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_NAVIGATION_BAR_GLOBAL_OPEN_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FORCED_HORIZONTAL_SCREEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_SEAT_VIEW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_ACCESSIBILITY_TIPS_VIEW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_MAP_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_MUSIC_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SUSPENSION_BALL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_TAP_SOUND = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_CARD_ANIMATION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        applyReminderDefaults(backup)
        backup.K_DESKTOP_TIME_SHADOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SYSTEM_FOLLOW_DISTYLE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_GAUD_MAP_FOLLOW_CAR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_USE_DEFAULT_APP_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_NO_DISPLAY_STATUS_BAR_INFO_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_NO_DISPLAY_NAV_BAR_INFO_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_USE_TOP_APP_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_DARK_WALLPAPER_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_DARK_WALLPAPER_SLIDE_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_LIGHT_WALLPAPER_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_LIGHT_WALLPAPER_SLIDE_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_VIDEO_WALLPAPER_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DEFAULT_VIDEO_WALLPAPER_LIST_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_ON_CHECK_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_AIR_FLOAT_DIALOG = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_QU_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_QU_RIGHT_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        applyQuickPanelDefaults(backup)
        backup.K_CAR_CONTROL_CARD_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_POWER_ON_START_APP_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_POWER_ON_DELAY_START_APP_TIME_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_POWER_ON_START_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_POWER_ON_DELAY_BACK_HOME_TIME_STATUS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_AUTO_VIDEO_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_RIGHT_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_LEFT_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        fillSettingBackup(backup)
        backup.K_SCREEN_ROUND_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SINGLE_PIP_DPI_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CARPLAY_DEFAULT_PACKGE_NAME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HICAR_DEFAULT_PACKGE_NAME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CONTROL_CENTER_LEFT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_LANDSCAPE_ROWS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_LANDSCAPE_COLS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PORTRAIT_ROWS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PORTRAIT_COLS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_ICON_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_SYSTEM_NAV_AVOID = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CAR_START_OPEN_BYD_LAUNCHER = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_SUSPENSION_BALL_XY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_SUSPENSION_BALL_LANDSCAPE_XY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_SUSPENSION_BALL_PORTRAIT_XY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_WIDTH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_HEIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_XY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_LEFT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_RIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_ROTATION_ANGLE_LEFT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_STEERING_LINKAGE_ROTATION_ANGLE_RIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CLOSE_IN_APP_DESKTOP_CARD = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_CUSTOM_NAV_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_CUSTOM_NAV_BAR_VERTICAL_SCREEN_DEFAULT_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_CUSTOM_STATUS_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_CUSTOM_STATUS_BAR_VERTICAL_SCREEN_DEFAULT_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_LOG_COLLECT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_LINKAGE_SPEED = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_LINKAGE_SPEED_MAX = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_CLICK_HOME_FLASHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_CLICK_AIR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_SUSPENSION_SPEED_XY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_TIME_SS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_RADAR_BROADCAST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_RADAR_BROADCAST_MINIMUM_THRESHOLD = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MAP_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MAP_FLOAT_CARD_BACKGROUND_ALPHA = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MAP_FLOAT_CARD_LOCATION_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MAP_DEFAULT_OPEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MAP_START_DELAY_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DEFAULT_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DEFAULT_OPEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DEFAULT_SEAMLESS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_SHOW_ALL_APPS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_OPEN_AUTO_PIP_START_DELAY_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_APP_START_INTERVAL_TIME = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_IS_FIRST_OPEN_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION_VERTICAL_SCREEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION_VERTICAL_SCREEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DOUBLE_SHOW_ITEM = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_SINGLE_PLUS_EXCHANGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_DOUBLE_EXCHANGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_TRIPLE_ORDER = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODE_PIP_TRIPLE_DIVIDERS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_WALLPAPER_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_ID = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_ENABLED_IDS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_PLAY_COUNT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_AUTO_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_CLOCK_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_TIME_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_CLOCK_HANDS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_CLOCK_SECONDS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_CLOCK_DOTS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_TIME_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_TIME_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_DOTS_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_DOTS_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_WALLPAPER_SLIDE_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_WALLPAPER_SLIDE_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_WALLPAPER_DATE_WEEK_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_WALLPAPER_TIME_POSITION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_PAGE_ORDER = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_A_DEFAULT_PAGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_B_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_B_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_C_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_TRIPLE_C_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_TRIPLE_PIP_B_DPI_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_TRIPLE_PIP_C_DPI_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_RIGHT_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_RIGHT_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_LEFT_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_LEFT_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_SINGLE_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_SINGLE_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_SINGLE_PLUS_APP_INFO = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_SINGLE_PLUS_APP_INFO_COMPULSORY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_PIP_APP_MANDATORY_POLICY = JsonPreferenceStore.readRawJson()
        backup.K_CUSTOM_KEY_TRAFFIC_LIGHT_BG = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MUSIC_DYNAMIC_ISLAND = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DYNAMIC_ISLAND_SCROLL_DISPLAY = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CUSTOM_KEY_FUN_OPEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CUSTOM_KEY_DOUBLE_CLICK_WINDOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CUSTOM_TASK_FUN_OPEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN_SERVICE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MAP_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MAP_CONFIG_HORIZONTAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MAP_CONFIG_VERTICAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MUSIC_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MUSIC_CONFIG_HORIZONTAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOVER_VERSION_MUSIC_CONFIG_VERTICAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW_PLAN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MIN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MAX = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_SEQUENCE_OF_CHANGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_FOLLOW_MUSIC = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.BOOT_APP_COMPENSATION_MECHANISM_SWITCH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR_BREATHING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_TRAFFIC_LIGHT_BROADCAST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_BUTTON_FUN_EXTENDED_EXPLANATION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_AUTO_UPDATE_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        applyInstrumentDefaults(backup)
        applyDesktopSettings(backup)
        backup.HOME_LYRICS_PLAY_TEXT_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_LYRICS_DEFAULT_TEXT_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_LYRICS_PLAY_TEXT_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_LYRICS_DEFAULT_TEXT_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.FULLSCREEN_LYRICS_TEXT_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.FULLSCREEN_LYRICS_ACTIVE_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.FULLSCREEN_LYRICS_GLOW_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_TIME_TEXT_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_TIME_TEXT_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.NAV_SOLID_COLOR_LIGHT_DS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.NAV_SOLID_COLOR_DARK_DS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_SOLID_COLOR_LIGHT_DS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_SOLID_COLOR_DARK_DS_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.STATUS_TRANSLUCENT_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.NAV_TRANSLUCENT_VALUE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_LYRICS_NORMAL_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_LYRICS_CURRENT_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_LYRICS_DIVIDER_HEIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_LYRICS_STROKE_WIDTH = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_LYRICS_STROKE_COLOR_LIGHT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.HOME_LYRICS_STROKE_COLOR_DARK = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SYSTEM_OPEN_LISTENING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.FROSTED_GLASS_UI = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_HOME_SEAT_VIEW_RESIDENT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_TIRE_PRESSURE_TEMPERATURE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_AIR_CONDITIONING_DIALOG_VENTILATION_HEATING = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SETTING_SWITCH_LEFT_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_DISTYLE_FONT_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_SETTING_ICON = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODEL_SWITCH_ICON = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MODEL_SWITCH_ALWAYS_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.DESKTOP_CAR_SETTING_ALWAYS_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SUSPENSION_BALL_AUTOMATIC_WELT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.KEY_DISTYLE_4_DIAN_5_UI_NAV_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MUSIC_PLAYBACK_PROGRESS = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MUSIC_AUTO_DETECT_PLAYING_APP = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DYNAMIC_ISLAND_RESIDENT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.DESKTOP_TIME_ALWAYS_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_QQ_MUSIC_LYRICS_ADAPTATION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MUSIC_LYRICS_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_LYRICS_MODE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FULLSCREEN_LYRICS_STYLE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FULLSCREEN_LYRICS_TEXT_SCALE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FULLSCREEN_LYRICS_FOLLOW_COVER_COLOR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MUSIC_LYRICS_COVER_SHOW = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_DESKTOP_MUSIC_LYRICS_SHOW_BLUR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MUSIC_LRC_GLOBAL_SUSPENSION = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_GLOBAL_LYRICS_VISIBLE_APP_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.CUSTOM_APP_ICON = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.DESKTOP_TIME_LUNAR_NEW_YEAR = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.DISTYLE_SYSTEM_LANGUAGE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_SELECT_FUN_WALLPAPER_MODE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CUSTOM_VARIABLE_LIST = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_SPAN_COUNT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_ICON_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_ICON_TEXT_MARGIN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_SPAN_COUNT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_ICON_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_TEXT_SIZE = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_ICON_TEXT_MARGIN = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_SPAN_COUNT_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_ICON_SIZE_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_TEXT_SIZE_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_MENU_APP_ICON_TEXT_MARGIN_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_SPAN_COUNT_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_ICON_SIZE_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_TEXT_SIZE_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_FOLDER_APP_ICON_TEXT_MARGIN_PORTRAIT = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        backup.K_CONTROL_CENTER_TOP_ITEM_ORDER = ControlCenterItems.itemOrderCsv
        backup.K_CONTROL_CENTER_TOP_ITEM_HIDE_LIST = ControlCenterItems.itemHideListJson
        backup.K_PIP_SINGLE_PLUS_TOP_ITEM_ORDER = PipSinglePlusItems.itemOrderCsv
        backup.K_PIP_SINGLE_PLUS_TOP_ITEM_HIDE_LIST = PipSinglePlusItems.itemHideListJson
        backup.K_GEAR_REMINDER_TEXT_P = ResourceUtils.getLabel(1) ?: ""
        backup.K_GEAR_REMINDER_TEXT_R = ResourceUtils.getLabel(2) ?: ""
        backup.K_GEAR_REMINDER_TEXT_N = ResourceUtils.getLabel(3) ?: ""
        backup.K_GEAR_REMINDER_TEXT_D = ResourceUtils.getLabel(4) ?: ""
        backup.K_AUTOMATIC_PARKING_REMINDER_TEXT = KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), UiUtils.getLocalizedString(R.string.label_automatic_parking_reminder_text))
        val emText = ElectronicParkingTexts.electronicParkingTexts()
        backup.K_ELECTRONIC_PARKING_REMINDER_TEXT_ENABLE = emText[0]
        backup.K_ELECTRONIC_PARKING_REMINDER_TEXT_DISABLE = emText[1]
        val doorTexts = ClearBarTask.getOptionLabels()
        backup.K_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN = doorTexts[0]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN = doorTexts[1]
        backup.K_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN = doorTexts[2]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN = doorTexts[3]
        backup.K_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE = doorTexts[4]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE = doorTexts[5]
        backup.K_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE = doorTexts[6]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE = doorTexts[7]
        val accTexts = LocalizedStrings.labels
        backup.K_ACC_REMINDER_TEXT_TO_0 = accTexts[0]
        backup.K_ACC_REMINDER_TEXT_0_TO_1 = accTexts[1]
        backup.K_ACC_REMINDER_TEXT_2_TO_1 = accTexts[2]
        backup.K_ACC_REMINDER_TEXT_3_TO_1 = accTexts[3]
        backup.K_ACC_REMINDER_TEXT_TO_2 = accTexts[4]
        backup.K_ACC_REMINDER_TEXT_3_TO_2 = accTexts[5]
        backup.K_ACC_REMINDER_TEXT_TO_3 = accTexts[6]
        return backup
    }

    /**
     * 获取日志文件夹的存放地址
     *
     * @return 路径
     */
    fun getStorageDir(): String {
        return try {
            if (StringDecoder.decode(byteArrayOf()).equals(Environment.getExternalStorageState())) {
                App.AppContextHolder.getAppContext().getExternalCacheDir()!!.getPath()
            } else {
                App.AppContextHolder.getAppContext().getFilesDir().getPath()
            }
        } catch (e: Exception) {
            App.AppContextHolder.getAppContext().getFilesDir().getPath()
        }
    }

    /**
     * 获得日志文件夹路径
     *
     * @return 路径
     */
    fun getLogDirPath(): String {
        return getStorageDir() + File.separator + "log_burial_point"
    }

    /** After the app-select dialog saved a package list (modes 4 and 5): the stored lists are read again. */
    @JvmStatic
    fun reloadPrimaryList() = AppConfig.loadConfig()

    @JvmStatic
    fun reloadSecondaryList() = AppConfig.loadConfig()

    /** After the lyrics app list was saved (mode 9). */
    @JvmStatic
    fun reloadLyricsList() = AppConfig.updateState()

    /** 写一条日志（XLog：日志文件 + 控制台），受 enabled 开关控制。 */
    @JvmStatic
    fun writeLog(tag: String, msg: String) {
        LogBuriedPointUtil.writeLog(tag, msg)
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        writeLog(tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        writeLog(tag, msg)
    }

    @JvmStatic
    fun restoreColors(backup: SettingBackup) {
        for ((key, value) in listOf<Pair<String, String>>(
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_WINDOW_MODE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ADB_HOST_START_RETURN_HOME_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_AUTO_START_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_AUTO_START_DELAY,
            StringDecoder.decode(byteArrayOf()) to backup.K_MCU_VERSION_18_INSTRUMENT_MAP,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_MUSIC_SHOW,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TRAFFIC_LIGHT_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TRAFFIC_LIGHT_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TRAFFIC_LIGHT_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TRAFFIC_LIGHT_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TRAFFIC_LIGHT_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_WIDTH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_HEIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_NORMAL_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_CURRENT_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_DIVIDER_HEIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_LYRICS_STROKE_WIDTH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ENGINE_SPEED_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_MOTOR_SPEED_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_TEMPERATURE_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_PRESSURE_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_TYRE_TEMPERATURE_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_SWITCH,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_X,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_Y,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_SCALE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_TEXT_SIZE,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_BG_TRANSPARENCY,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_UNIT
        )) {
            AdbUtils.putString(key, value)
        }

        for ((key, value) in listOf<Pair<String, String?>>(
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_FUEL_CONSUMPTION_LABEL,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_ELEC_CONSUMPTION_LABEL,
            StringDecoder.decode(byteArrayOf()) to backup.K_INSTRUMENT_COMBINED_CONSUMPTION_LABEL
        )) {
            if (value != null) {
                AdbUtils.putString(key, value)
            }
        }

        // 恢复颜色设置
        val colors = listOf(
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_STROKE_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_LYRICS_STROKE_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_ENGINE_SPEED_PROGRESS_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_MOTOR_SPEED_PROGRESS_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_LIGHT,
            StringDecoder.decode(byteArrayOf()) to backup.INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_DARK,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_FUEL_PROGRESS_LOW_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_FUEL_PROGRESS_NORMAL_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_FUEL_PROGRESS_BG_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_ELECTRICITY_PROGRESS_LOW_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_ELECTRICITY_PROGRESS_NORMAL_COLOR,
            StringDecoder.decode(byteArrayOf()) to backup.STATUS_ELECTRICITY_PROGRESS_BG_COLOR
        )
        // 空值不覆盖已有设置
        for ((key, value) in colors) {
            if (value.isNotEmpty()) {
                AdbUtils.putString(key, value)
            }
        }
    }

    // Saves the lyrics display settings from a SettingBackup into the key-value store and then applies the config.
    @JvmStatic
    fun saveLyricsSettings(backup: SettingBackup) {
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_PLAY_TEXT_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_DEFAULT_TEXT_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_PLAY_TEXT_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_DEFAULT_TEXT_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_STROKE_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.HOME_LYRICS_STROKE_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_LYRICS_NORMAL_TEXT_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_LYRICS_CURRENT_TEXT_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_LYRICS_DIVIDER_HEIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_LYRICS_STROKE_WIDTH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_QQ_MUSIC_LYRICS_ADAPTATION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_MUSIC_LYRICS_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_LYRICS_MODE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_FULLSCREEN_LYRICS_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_FULLSCREEN_LYRICS_TEXT_SCALE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_FULLSCREEN_LYRICS_FOLLOW_COVER_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.FULLSCREEN_LYRICS_TEXT_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.FULLSCREEN_LYRICS_ACTIVE_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.FULLSCREEN_LYRICS_GLOW_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_MUSIC_LYRICS_COVER_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_DESKTOP_MUSIC_LYRICS_SHOW_BLUR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_MUSIC_LRC_GLOBAL_SUSPENSION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()),backup.K_GLOBAL_LYRICS_VISIBLE_APP_LIST)
        AppConfig.apply()
    }

    /** 写入从备份获取的数据 */
    fun writeAllSettings(b: SettingBackup) {
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_UI_BLUR_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_OPEN_STAR_CAR_CHECK_CHECKACCESSIBILITY_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_MAP_ICON_STATE_APP)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STATUS_BAR_BG_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_NAV_BAR_BG_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SYSTEM_NAV_BAR_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STATUS_EXTERNAL_BAR_BG_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_NAV_EXTERNAL_BAR_BG_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SIDESLIP_BACK_BAR_BG_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_UI_BLUR_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), if (b.k_APP_CENTER_WALLPAPER_BACKGROUND == StringDecoder.decode(byteArrayOf())) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_CARD_BACKGROUND_ALPHA)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_UI_MODE_STATE_NEW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_UI_MODE_LIGHT_START_TIME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_UI_MODE_DARK_START_TIME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MAIN_TIME_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_WALLPAPER_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_WALLPAPER_LOAD_MODE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FANG_CONTROL_FULL_VIEW_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FANG_CONTROL_MUSIC_PLAYING_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FANG_CONTROL_AIR_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_WALLPAPER_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_VIDEO_WALLPAPER_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_VIDEO_WALLPAPER_OPEN_SOUND_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TIME_WALLPAPER_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TIME_WALLPAPER_STYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TIME_WALLPAPER_SOURCE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TIME_WALLPAPER_CUSTOM_FILE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_WALLPAPER_LOOP_TIME_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STATUS_BAR_HEV_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_QUICK_PANEL_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STATUS_BAR_CAR_TEMPERATURE_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SIDESLIP_BACK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STATUS_BAR_GLOBAL_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_NAVIGATION_BAR_GLOBAL_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FORCED_HORIZONTAL_SCREEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_SEAT_VIEW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_ACCESSIBILITY_TIPS_VIEW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_MAP_APP)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_MUSIC_APP)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SUSPENSION_BALL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TAP_SOUND)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_CARD_ANIMATION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DOOR_SWITCH_REMINDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SPECIAL_DATE_REMINDER_OPEN_STATUS ?: KvStore.getString(StringDecoder.decode(byteArrayOf())))
        b.k_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_SPECIAL_DATE_FIREWORK_OPEN_STATUS?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_SPECIAL_DATE_TTS_OPEN_STATUS?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.SPECIAL_DATE_REMINDER_STORE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        FestivalReminderScheduler.postRefresh()
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SEAT_BELT_REMINDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_AUTOMATIC_PARKING_REMINDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_ELECTRONIC_PARKING_REMINDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_GEAR_REMINDER)
        // Volume is kept within 0..100; an unparsable value falls back to the default
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TTS_BROADCAST_VOLUME.toIntOrNull()?.let { it.coerceIn(0, 100).toString() } ?: StringDecoder.decode(byteArrayOf()))
        restoreTtsSettings(b)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_TIME_SHADOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SYSTEM_FOLLOW_DISTYLE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_GAUD_MAP_FOLLOW_CAR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_USE_DEFAULT_APP_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_NO_DISPLAY_STATUS_BAR_INFO_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_NO_DISPLAY_NAV_BAR_INFO_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_USE_TOP_APP_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_DARK_WALLPAPER_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_DARK_WALLPAPER_SLIDE_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_LIGHT_WALLPAPER_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_LIGHT_WALLPAPER_SLIDE_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_VIDEO_WALLPAPER_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DEFAULT_VIDEO_WALLPAPER_LIST_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_ON_CHECK_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_AIR_FLOAT_DIALOG)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_QU_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_QU_RIGHT_SHOW)
        backupQuickPanelItems(b)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CAR_CONTROL_CARD_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_POWER_ON_START_APP_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_POWER_ON_DELAY_START_APP_TIME_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_POWER_ON_START_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_POWER_ON_DELAY_BACK_HOME_TIME_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_AUTO_VIDEO_SWITCH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_RIGHT_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_LEFT_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CARD_LOCATION_VALUE)
        backupCardStatus(b)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CARD_KEY_TRIP_ENERGY_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CARD_KEY_DESKTOP_SWITCH_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CARD_KEY_DESKTOP_MODE_OPEN_STATUS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SCREEN_ROUND_SWITCH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SINGLE_PIP_DPI_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CARPLAY_DEFAULT_PACKGE_NAME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HICAR_DEFAULT_PACKGE_NAME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CONTROL_CENTER_LEFT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_LANDSCAPE_ROWS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_LANDSCAPE_COLS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PORTRAIT_ROWS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PORTRAIT_COLS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_ICON_SWITCH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_SYSTEM_NAV_AVOID)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CAR_START_OPEN_BYD_LAUNCHER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_SUSPENSION_BALL_XY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_SUSPENSION_BALL_LANDSCAPE_XY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_SUSPENSION_BALL_PORTRAIT_XY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_WIDTH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_HEIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_XY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_LEFT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_RIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_ROTATION_ANGLE_LEFT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_STEERING_LINKAGE_ROTATION_ANGLE_RIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CLOSE_IN_APP_DESKTOP_CARD)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.KEY_CUSTOM_NAV_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.KEY_CUSTOM_NAV_BAR_VERTICAL_SCREEN_DEFAULT_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.KEY_CUSTOM_STATUS_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.KEY_CUSTOM_STATUS_BAR_VERTICAL_SCREEN_DEFAULT_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_LOG_COLLECT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_LINKAGE_SPEED)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_LINKAGE_SPEED_MAX)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_CLICK_HOME_FLASHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_HOME_CLICK_AIR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_SUSPENSION_SPEED_XY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TIME_SS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_RADAR_BROADCAST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_RADAR_BROADCAST_MINIMUM_THRESHOLD)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MAP_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MAP_FLOAT_CARD_BACKGROUND_ALPHA)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MAP_FLOAT_CARD_LOCATION_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MAP_DEFAULT_OPEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MAP_START_DELAY_TIME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DEFAULT_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DEFAULT_OPEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DEFAULT_SEAMLESS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_SHOW_ALL_APPS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_OPEN_AUTO_PIP_START_DELAY_TIME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_APP_START_INTERVAL_TIME)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_IS_FIRST_OPEN_APP)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION_VERTICAL_SCREEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION_VERTICAL_SCREEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DOUBLE_SHOW_ITEM)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_SINGLE_PLUS_EXCHANGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_DOUBLE_EXCHANGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_TRIPLE_ORDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DESKTOP_MODE_PIP_TRIPLE_DIVIDERS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_WALLPAPER_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_ID)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_ENABLED_IDS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_PLAY_COUNT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_AUTO_SWITCH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_CLOCK_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_TIME_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_CLOCK_HANDS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_CLOCK_SECONDS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_CLOCK_DOTS)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_TIME_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_TIME_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_DOTS_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_DOTS_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_WALLPAPER_SLIDE_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_WALLPAPER_SLIDE_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_WALLPAPER_DATE_WEEK_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_WALLPAPER_TIME_POSITION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_PAGE_ORDER)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_A_DEFAULT_PAGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_B_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_B_APP_INFO_COMPULSORY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_C_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_TRIPLE_C_APP_INFO_COMPULSORY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TRIPLE_PIP_B_DPI_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_TRIPLE_PIP_C_DPI_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_RIGHT_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_RIGHT_APP_INFO_COMPULSORY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_LEFT_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_LEFT_APP_INFO_COMPULSORY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_SINGLE_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_SINGLE_APP_INFO_COMPULSORY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_SINGLE_PLUS_APP_INFO)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_PIP_SINGLE_PLUS_APP_INFO_COMPULSORY)
        JsonPreferenceStore.saveMap(b.k_PIP_APP_MANDATORY_POLICY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_TRAFFIC_LIGHT_BG)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MUSIC_DYNAMIC_ISLAND)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_DYNAMIC_ISLAND_SCROLL_DISPLAY)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CUSTOM_KEY_FUN_OPEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CUSTOM_KEY_DOUBLE_CLICK_WINDOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CUSTOM_TASK_FUN_OPEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN_SERVICE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MAP_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MAP_CONFIG_HORIZONTAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MAP_CONFIG_VERTICAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MUSIC_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MUSIC_CONFIG_HORIZONTAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOVER_VERSION_MUSIC_CONFIG_VERTICAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW_PLAN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MIN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MAX)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_SEQUENCE_OF_CHANGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_FOLLOW_MUSIC)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.BOOT_APP_COMPENSATION_MECHANISM_SWITCH)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR_BREATHING)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_TRAFFIC_LIGHT_BROADCAST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_BUTTON_FUN_EXTENDED_EXPLANATION)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_AUTO_UPDATE_APP)
        restoreColors(b)
        restoreSettings(b)
        saveLyricsSettings(b)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOME_TIME_TEXT_COLOR_LIGHT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.HOME_TIME_TEXT_COLOR_DARK)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.NAV_SOLID_COLOR_LIGHT_DS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.NAV_SOLID_COLOR_DARK_DS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.STATUS_SOLID_COLOR_LIGHT_DS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.STATUS_SOLID_COLOR_DARK_DS_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.STATUS_TRANSLUCENT_VALUE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.NAV_TRANSLUCENT_VALUE)
        backupSwitchSettings(b)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.DESKTOP_TIME_ALWAYS_SHOW)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.CUSTOM_APP_ICON)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.DESKTOP_TIME_LUNAR_NEW_YEAR)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.DISTYLE_SYSTEM_LANGUAGE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_SELECT_FUN_WALLPAPER_MODE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_CUSTOM_VARIABLE_LIST)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_SPAN_COUNT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_ICON_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_TEXT_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_ICON_TEXT_MARGIN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_SPAN_COUNT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_ICON_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_TEXT_SIZE)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_ICON_TEXT_MARGIN)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_SPAN_COUNT_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_ICON_SIZE_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_TEXT_SIZE_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_MENU_APP_ICON_TEXT_MARGIN_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_SPAN_COUNT_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_ICON_SIZE_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_TEXT_SIZE_PORTRAIT)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), b.k_FOLDER_APP_ICON_TEXT_MARGIN_PORTRAIT)
        ControlCenterItems.restoreItemOrder(b.k_CONTROL_CENTER_TOP_ITEM_ORDER, b.k_CONTROL_CENTER_TOP_ITEM_HIDE_LIST)
        PipSinglePlusItems.restoreItemOrder(b.k_PIP_SINGLE_PLUS_TOP_ITEM_ORDER, b.k_PIP_SINGLE_PLUS_TOP_ITEM_HIDE_LIST)
        b.k_GEAR_REMINDER_TEXT_P?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_GEAR_REMINDER_TEXT_R?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_GEAR_REMINDER_TEXT_N?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_GEAR_REMINDER_TEXT_D?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_AUTOMATIC_PARKING_REMINDER_TEXT?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ELECTRONIC_PARKING_REMINDER_TEXT_ENABLE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ELECTRONIC_PARKING_REMINDER_TEXT_DISABLE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_TO_0?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_0_TO_1?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_2_TO_1?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_3_TO_1?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_TO_2?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_3_TO_2?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
        b.k_ACC_REMINDER_TEXT_TO_3?.let { KvStore.putString(StringDecoder.decode(byteArrayOf()), it) }
    }

    // 将备份中的开关项、卡片状态与快捷面板项写回键值存储，并负责初始化与读取日志文件。
    // 本对象中另外声明、此处用到的成员：
    //   fun getLogDirPath(): String?
    //   fun writeLog(tag: String, message: String)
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
                val builder = FilePrinter.Builder(logDir)
                builder.fileNameGenerator(DateFileNameGenerator())
                builder.cleanStrategy(FileLastModifiedCleanStrategy(604800000L)) // 7 天
                val backupStrategy = FileSizeBackupStrategy2(2097152L, 10) // 2MB，最多 10 个备份文件
                builder.backupStrategy(backupStrategy)
                val maxBackupIndex = backupStrategy.maxBackupIndex
                if (maxBackupIndex < 0) {
                    throw IllegalArgumentException("Max backup index should not be less than 0")
                }
                if (maxBackupIndex == Int.MAX_VALUE) {
                    throw IllegalArgumentException("Max backup index too big: $maxBackupIndex")
                }
                builder.flattener(PatternFlattener(StringDecoder.decode(byteArrayOf())))
                val filePrinter = builder.build()

                StringDecoder.decode(byteArrayOf())
                val console = AndroidPrinter(true)
                val config = LogConfiguration.Builder().build()
                val printers = arrayOf<Printer>(filePrinter, console)

                // 初始化 XLog
                XLog.init(config, *printers)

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

    // Restores stored settings and text-to-speech values from a backup.
    fun restoreSettings(backup: SettingBackup) {
        listOf(
            (StringDecoder.decode(byteArrayOf()) to backup.K_AUTO_UPDATE_APP_RELEASE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_PIP_RESTORE_WHEN_OPEN_RUNNING_APP),
            (StringDecoder.decode(byteArrayOf()) to backup.K_APP_NAME_SHOW),
            (StringDecoder.decode(byteArrayOf()) to backup.K_APP_ROW_SPACING),
            (StringDecoder.decode(byteArrayOf()) to backup.K_MCU_VERSION_13_AUTO_UI),
            (StringDecoder.decode(byteArrayOf()) to backup.K_TAP_CUSTOM_SOUND),
            (StringDecoder.decode(byteArrayOf()) to backup.K_SOUND_LOCK_14),
            (StringDecoder.decode(byteArrayOf()) to backup.K_MUSIC_LYRICS_SCROLLING_COVER_ROTATION),
            (StringDecoder.decode(byteArrayOf()) to backup.K_MUSIC_LYRICS_SCROLLING),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NAV_TEMPERATURE_JUMP_STYTEM),
            (StringDecoder.decode(byteArrayOf()) to backup.NAV_SETTING_SINGLE_DOUBLE_CLICK),
            (StringDecoder.decode(byteArrayOf()) to backup.NAV_SOLID_COLOR_LIGHT_EXTERNAL_VALUE),
            (StringDecoder.decode(byteArrayOf()) to backup.NAV_SOLID_COLOR_DARK_EXTERNAL_VALUE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NAV_ITEM_CLICK_ANIMATION),
            (StringDecoder.decode(byteArrayOf()) to backup.STATUS_SOLID_COLOR_LIGHT_EXTERNAL_VALUE),
            (StringDecoder.decode(byteArrayOf()) to backup.STATUS_SOLID_COLOR_DARK_EXTERNAL_VALUE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_TRAFFIC_LIGHT_FLOATING_SCALE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NORMAL_NAVI_FLOATING_SERVICE_SWITCH),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DESKTOP_MAP_CARD_NAVI_SWITCH),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NORMAL_NAVI_FLOATING_SCALE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NORMAL_CRUISE_FLOATING_SERVICE_SWITCH),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DESKTOP_MAP_CARD_CRUISE_SWITCH),
            (StringDecoder.decode(byteArrayOf()) to backup.K_NORMAL_CRUISE_FLOATING_SCALE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_HIDE_NAVI_FLOATING_IN_MAP_APP),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DESKTOP_OPEN_APP_ANIMATION),
            (StringDecoder.decode(byteArrayOf()) to backup.K_PILOT_AID_REMINDER),
            (StringDecoder.decode(byteArrayOf()) to backup.RADAR_DISTANCE_SHOW),
            (StringDecoder.decode(byteArrayOf()) to backup.RADAR_DISTANCE_SHOW_BACKGROUND),
            (StringDecoder.decode(byteArrayOf()) to backup.K_SETTING_SWITCH_AUTO_HEV_EV_C),
            (StringDecoder.decode(byteArrayOf()) to backup.K_TASK_LIST),
            (StringDecoder.decode(byteArrayOf()) to backup.CUSTOMTHEME_DEFAULT),
            (StringDecoder.decode(byteArrayOf()) to backup.K_MUSIC_LRC_SIZE_LANDSCAPE_SCREEN),
            (StringDecoder.decode(byteArrayOf()) to backup.K_MUSIC_LRC_SIZE_VERTICAL_SCREEN),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DS_SURVIVAL_1_TIME),
            (StringDecoder.decode(byteArrayOf()) to backup.K_OPEN_AUTO_PLAY_DELAY_TIME),
            (StringDecoder.decode(byteArrayOf()) to backup.K_LINKAGE_SCREEN_FRAME_RATE),
            (StringDecoder.decode(byteArrayOf()) to backup.K_LINKAGE_SCREEN_TIMEOUT_EXIT),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DESKTOP_AUTOMATION_SHORTCUTS),
            (StringDecoder.decode(byteArrayOf()) to backup.K_DESKTOP_AUTOMATION_SHORTCUT_SELECTED_IDS)
        ).forEach { (key, value) ->
            value?.let { AdbUtils.putString(key, it) }
        }
    }

    fun restoreTtsSettings(backup: SettingBackup) {
        AdbUtils.putString(
            StringDecoder.decode(byteArrayOf()),
            backup.K_TTS_SPEECH_RATE.toIntOrNull()?.let { it.coerceIn(50, 400).toString() }
                ?: StringDecoder.decode(byteArrayOf())
        )
        AdbUtils.putString(
            StringDecoder.decode(byteArrayOf()),
            backup.K_TTS_ENGINE_PACKAGE.ifBlank { StringDecoder.decode(byteArrayOf()) }
        )
        AdbUtils.putString(StringDecoder.decode(byteArrayOf()), backup.K_TTS_VOICE_ENGINE_PACKAGE)
        AdbUtils.putString(StringDecoder.decode(byteArrayOf()), backup.K_TTS_VOICE_NAME)
    }
}
