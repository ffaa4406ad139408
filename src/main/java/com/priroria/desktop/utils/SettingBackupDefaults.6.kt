package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup

object SettingBackupDefaults {

    @JvmStatic
    fun restoreColors(backup: SettingBackup) {
        for ((key, value) in listOf<Pair<String, String>>()) {
            AdbUtils.putString(key, value)
        }

        for ((key, value) in listOf<Pair<String, String?>>()) {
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

}
