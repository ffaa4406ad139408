// Order and hidden list of the control centre's top items, for the settings backup: read and written where the top bar keeps them.
package topitems

import com.priroria.desktop.utils.KvStore
import registry.LogTagRegistry

object ControlCenterItems {
    // the keys the control centre's top bar keeps them under (DispatchingFunction, ControlCenterSettings)
    private val ORDER_KEY = LogTagRegistry.itemsKey
    private val HIDE_LIST_KEY = LogTagRegistry.hiddenItemsKey

    @JvmStatic
    val itemOrderCsv: String
        get() = KvStore.getStringOr(ORDER_KEY, "")

    @JvmStatic
    val itemHideListJson: String
        get() = KvStore.getStringOr(HIDE_LIST_KEY, "")

    /** Writes back a saved order and hidden list; a part that was not saved is left as it is. */
    @JvmStatic
    fun restoreItemOrder(order: String?, hideList: String?) {
        order?.let { KvStore.putString(ORDER_KEY, it) }
        hideList?.let { KvStore.putString(HIDE_LIST_KEY, it) }
    }
}
