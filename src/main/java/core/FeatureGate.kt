package core

import com.priroria.desktop.utils.KvStore

/** Feature switches kept in the key-value store; a switch never set reads as [default]. */
object FeatureGate {

    @JvmStatic
    fun check(key: String, default: Boolean): Boolean = KvStore.getBoolean(key, default)
}
