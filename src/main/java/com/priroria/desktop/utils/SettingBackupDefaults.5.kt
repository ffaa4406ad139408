package com.priroria.desktop.utils

import android.os.Environment
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import topitems.ControlCenterItems
import topitems.PipSinglePlusItems
import unnamed.UiUtils
import java.io.File

object SettingBackupDefaults {
    @JvmField
    val defaultKey: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    var enabled = true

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
        backup.K_PIP_APP_MANDATORY_POLICY = FangchePreferenceStore.readRawJson()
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
        val doorTexts = OptionLabels.doorReminderTexts()
        backup.K_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN = doorTexts[0]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN = doorTexts[1]
        backup.K_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN = doorTexts[2]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN = doorTexts[3]
        backup.K_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE = doorTexts[4]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE = doorTexts[5]
        backup.K_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE = doorTexts[6]
        backup.K_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE = doorTexts[7]
        val accTexts = LocalizedStrings.accReminderTexts()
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

}
