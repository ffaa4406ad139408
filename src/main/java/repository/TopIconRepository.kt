package repository

import com.priroria.desktop.data.ControlCenterTopSettingItemData
import controlcenter.ControlCenterSettings

/** The control centre's top-bar items, in the stored order, each marked shown or hidden. */
object TopIconRepository {

    @JvmStatic
    fun loadAll(): List<ControlCenterTopSettingItemData> {
        val order = ControlCenterSettings.loadOrder()
        val hidden = ControlCenterSettings.loadHiddenKeys()
        val supported = ControlCenterSettings.supportedKeys
        return (order + supported).distinct().filter { it in supported }
            .map { ControlCenterTopSettingItemData(it, it, it !in hidden) }
    }
}
