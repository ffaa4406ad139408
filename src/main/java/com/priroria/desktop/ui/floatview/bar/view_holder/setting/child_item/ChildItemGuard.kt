package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import app.view.SpeedGaugeView
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * Makes the SettingItemAction of a settings row whose value changed ([Constants], [AcWrapper]); each action reads
 * [state] before it runs. The speed gauges' scale and background transparency go to their instrument views (engine
 * kinds 18 and 19, motor 20 and the default kind); any other row's value is only stored (kind 2).
 */
object ChildItemGuard {
    @JvmField
    val state = 0

    @JvmStatic
    fun settingAction(item: SettingSwitchItemData, value: Int): SettingItemAction {
        val engine = SpeedGaugeView.SpeedType.ENGINE
        val motor = SpeedGaugeView.SpeedType.MOTOR
        val kind = when (item.key) {
            engine.getScaleKey() -> 18
            engine.getBgTransparencyKey() -> 19
            motor.getScaleKey() -> 20
            motor.getBgTransparencyKey() -> 21
            else -> 2
        }
        return SettingItemAction(item, value, kind)
    }
}
