package controlcenter

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import registry.LogTagRegistry

/**
 * The control centre's top bar: the order of its items and the ones hidden, stored in KvStore under
 * [LogTagRegistry.itemsKey] and [LogTagRegistry.hiddenItemsKey] as comma-separated item keys.
 */
object ControlCenterSettings {

    private const val SEPARATOR = ","

    /** Every item the top bar can show, in its default order (the same keys FloatDialogTask names). */
    @JvmField
    val supportedKeys: List<String> = listOf(
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
        StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
    ).distinct()

    /** The stored order of the item keys (empty when nothing was stored yet). */
    @JvmStatic
    fun loadOrder(): List<String> = split(KvStore.getStringOr(LogTagRegistry.itemsKey, ""))

    /** The keys of the items the user hid. */
    @JvmStatic
    fun loadHiddenKeys(): Set<String> = split(KvStore.getStringOr(LogTagRegistry.hiddenItemsKey, "")).toSet()

    /**
     * Stores the order ([order], then the [visible] keys not in it yet) and the hidden keys, each limited to the
     * supported items; a key shown in [visible] is no longer hidden.
     */
    @JvmStatic
    fun save(order: List<String>, hidden: Set<String>, visible: List<String>) {
        val newOrder = (order + visible + supportedKeys).distinct().filter { it in supportedKeys }
        val newHidden = hidden.filter { it in supportedKeys && it !in visible }
        saveOrder(newOrder)
        KvStore.putString(LogTagRegistry.hiddenItemsKey, newHidden.joinToString(SEPARATOR))
    }

    /** Stores a new order of the item keys. */
    @JvmStatic
    fun saveOrder(order: List<String>) {
        KvStore.putString(LogTagRegistry.itemsKey, order.joinToString(SEPARATOR))
    }

    private fun split(value: String): List<String> =
        value.split(SEPARATOR).filter { it.isNotEmpty() }
}
