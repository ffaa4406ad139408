// The device check MainActivityTask runs once the desktop is up. The licensed extras stay off on a head unit that is not
// the bound device (UserInfoHelper.isMatchedDevice); the check only records the result, it unlocks nothing.
package com.priroria.desktop.ui.activity

import android.app.Activity
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.user.UserInfoHelper

class SpecificDeviceChecker private constructor() {

    fun checkAndPerformAction(activity: Activity) {
        val matched = UserInfoHelper.isMatchedDevice()
        SettingBackupDefaults.writeLog(TAG, "device matched=$matched activity=${activity.javaClass.simpleName}")
    }

    companion object {
        private const val TAG = "SpecificDeviceChecker"
        private val instance = SpecificDeviceChecker()

        @JvmStatic
        fun getInstance(): SpecificDeviceChecker = instance
    }
}
