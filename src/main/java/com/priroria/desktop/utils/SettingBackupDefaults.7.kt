package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup

// Saves the lyrics display settings from a SettingBackup into the key-value store and then applies the config.
object SettingBackupDefaults {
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
}
