package com.priroria.desktop.utils

/**
 * Keeps the car's power and day/night transitions for the signed-in user: when the car last went on or off and when
 * the UI mode last changed (kept across restarts).
 */
class PowerTaskHelper private constructor() {
    fun onPowerOn() {
        KvStore.putLong(System.currentTimeMillis(), KEY_POWER_ON_TIME)
        SettingBackupDefaults.writeLog(TAG, "onPowerOn")
    }

    fun onPowerOff() {
        KvStore.putLong(System.currentTimeMillis(), KEY_POWER_OFF_TIME)
        SettingBackupDefaults.writeLog(TAG, "onPowerOff")
    }

    /** Power-on while a user is signed in. */
    fun onUserPowerOn() {
        KvStore.putLong(System.currentTimeMillis(), KEY_USER_POWER_ON_TIME)
        SettingBackupDefaults.writeLog(TAG, "onUserPowerOn")
    }

    fun onUiModeChanged() {
        KvStore.putLong(System.currentTimeMillis(), KEY_UI_MODE_TIME)
        SettingBackupDefaults.writeLog(TAG, "onUiModeChanged uiMode=${AppConfig.carInfo.isUiMode}")
    }

    companion object {
        const val TAG = "PowerTaskHelper"
        const val KEY_POWER_ON_TIME = "power_task_power_on_time"
        const val KEY_POWER_OFF_TIME = "power_task_power_off_time"
        const val KEY_USER_POWER_ON_TIME = "power_task_user_power_on_time"
        const val KEY_UI_MODE_TIME = "power_task_ui_mode_time"

        @get:JvmName("instanceValue")
        private val instance: PowerTaskHelper by lazy { PowerTaskHelper() }

        @JvmStatic
        fun getInstance(): PowerTaskHelper = instance
    }
}
