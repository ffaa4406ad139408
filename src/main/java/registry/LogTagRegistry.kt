package registry

import com.priroria.desktop.data.ControlCenterTopSettingItemData

/** The KvStore keys of the control centre's top bar, and which of its items are shown. */
object LogTagRegistry {

    /** Every top-bar item key, in the user's order. */
    @JvmField
    val itemsKey: String = "control_center_top_items"

    /** The top-bar item keys the user hid. */
    @JvmField
    val hiddenItemsKey: String = "control_center_top_hidden_items"

    /** The items of [items] that are shown. */
    @JvmStatic
    fun filterVisible(items: List<ControlCenterTopSettingItemData>): List<ControlCenterTopSettingItemData> =
        items.filter { it.isVisible }
}
