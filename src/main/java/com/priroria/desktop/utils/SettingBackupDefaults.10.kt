package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup

// Restores stored settings and text-to-speech values from a backup.
object SettingBackupDefaults {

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
