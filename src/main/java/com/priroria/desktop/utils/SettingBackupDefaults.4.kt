package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup

// Copies the stored desktop and wallpaper settings into a backup.
object SettingBackupDefaults {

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
}
