package com.priroria.desktop.utils

/**
 * The VIP licence check: a licence is valid while its deadline (epoch milliseconds or "yyyy-MM-dd[ HH:mm[:ss]]")
 * lies ahead. [checkVipDeadline] sets the VIP flag [ConfigurationHelper.b9l] from it; nothing else grants it.
 */
class LicenseChecker {

    fun isValidLicense(deadline: String?): Boolean {
        if (deadline.isNullOrBlank()) return false
        val date = DateFormatter.parse(deadline.trim()) ?: return false
        return date.time > System.currentTimeMillis()
    }

    fun checkVipDeadline(deadline: String?) {
        val valid = isValidLicense(deadline)
        ConfigurationHelper.b9l = valid
        SettingBackupDefaults.writeLog(TAG, "checkVipDeadline $deadline valid=$valid")
    }

    companion object {
        const val TAG = "LicenseChecker"

        @JvmStatic
        val instance: LicenseChecker by lazy { LicenseChecker() }
    }
}
