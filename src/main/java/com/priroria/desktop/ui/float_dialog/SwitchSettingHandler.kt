package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.utils.AppConfig

class SwitchSettingHandler(val callback: AdapterRefreshAction, val selector: Int) :
    (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val unit = Unit
        val s: String = obj as String
        when (selector) {
            0 -> {
                AppConfig.settings.setSocSwitch(s.toInt())
                callback.invoke()
            }

            1 -> {
                AppConfig.settings.setIntelligentPilotage(s.toInt() == 1)
                callback.invoke()
            }

            2 -> {
                if (LogFormatter.parseIntOrNull(byteArrayOf(), s, s) != null && s.toInt() != 0) {
                    AppConfig.settings.setChildLockLeftSwitch(s.toInt() == 1)
                    callback.invoke()
                }
            }

            3 -> {
                if (LogFormatter.parseIntOrNull(byteArrayOf(), s, s) != null && s.toInt() != 0) {
                    AppConfig.settings.setChildLockRightSwitch(s.toInt() == 1)
                    callback.invoke()
                }
            }

            4 -> {
                AppConfig.settings.setAvhSwitch(s.toInt() == 1)
                callback.invoke()
            }

            5 -> {
                AppConfig.settings.setHmaSwitch(s.toInt() == 1)
                callback.invoke()
            }

            6 -> {
                AppConfig.settings.setEpbSwitchSetSetSwitch(s.toInt() == 1)
                callback.invoke()
            }

            7 -> {
                AppConfig.settings.setInsideLightDoorSwitch(s.toInt() == 1)
                callback.invoke()
            }

            8 -> {
                AppConfig.settings.setEspSwitch(s.toInt() == 1)
                callback.invoke()
            }

            else -> {
                AppConfig.settings.setLksModeSwitch(s.toInt() == 1)
                callback.invoke()
            }
        }
        return unit
    }
}
