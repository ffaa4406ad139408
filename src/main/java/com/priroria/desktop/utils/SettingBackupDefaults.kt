package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup

object SettingBackupDefaults {
    @JvmField
    val defaultKey: String = StringDecoder.decode(byteArrayOf())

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

}
