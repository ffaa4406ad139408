// Registers, per car-core event type, the handlers that MainActivity adds; they are kept in EventRegistry, which hands them each event the car core sends back (CallbackBinder).
package com.priroria.desktop.utils

object CommandRegistry {

    @JvmStatic
    fun register(type: Int, handler: Function1<*, *>) = EventRegistry.register(type, handler)

    @JvmStatic
    fun unregister(type: Int, handler: Function1<*, *>) = EventRegistry.unregister(type, handler)
}
