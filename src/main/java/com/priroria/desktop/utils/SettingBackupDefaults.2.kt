package com.priroria.desktop.utils

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import unnamed.ResourceHelper

// Fills the instrument and status display settings of a backup from stored values, using the
// string decoder, the key-value store and the localized string lookup.
object SettingBackupDefaults {
    @JvmField
    var enabled: Boolean = true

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
}
