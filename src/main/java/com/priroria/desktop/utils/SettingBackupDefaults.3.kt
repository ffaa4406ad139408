package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.ui.fragment.SettingsFunction

object SettingBackupDefaults {

    @JvmStatic
    fun applyQuickPanelDefaults(backup: SettingBackup) {
        backup.k_QUICK_PANEL_CARD_LOCATION_VALUE =
            KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val list = QuickPanelItems.getAll()
        // Stores the quick panel item states as one joined string
        backup.QUICK_PANEL_ITEM_OPEN_STATUS = list.joinToString(
            StringDecoder.decode(byteArrayOf()),
            transform = SettingsFunction(8)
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

}
