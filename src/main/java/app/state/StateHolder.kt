package app.state

import java.io.Serializable

/** Values kept by index (DeferredCallback stores a posted value under its index). */
class StateHolder {
    @JvmField
    val store: MutableMap<Int, Serializable> = HashMap()
}
