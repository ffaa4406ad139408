// Order (comma-separated keys) and hidden list (JSON) of the control centre's top items, kept in the key-value store.
package topitems

import com.priroria.desktop.utils.KvStore

object ControlCenterItems {
    private const val ORDER_KEY = "K_CONTROL_CENTER_TOP_ITEM_ORDER"
    private const val HIDE_LIST_KEY = "K_CONTROL_CENTER_TOP_ITEM_HIDE_LIST"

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
