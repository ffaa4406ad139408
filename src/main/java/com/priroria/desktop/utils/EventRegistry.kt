// Keeps, per car event id, the handlers registered for it, and hands each event the car core sends back (CallbackBinder) to them.
package com.priroria.desktop.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object EventRegistry {

    private val handlers = ConcurrentHashMap<Int, CopyOnWriteArrayList<Function1<*, *>>>()

    @JvmStatic
    fun register(id: Int, handler: Function1<*, *>) {
        handlers.computeIfAbsent(id) { CopyOnWriteArrayList() }.add(handler)
    }

    @JvmStatic
    fun unregister(id: Int, handler: Function1<*, *>) {
        handlers[id]?.remove(handler)
    }

    @JvmStatic
    fun subscribe(id: Int, handler: Function1<*, *>) = register(id, handler)

    @JvmStatic
    fun unsubscribe(id: Int, handler: Function1<*, *>) = unregister(id, handler)

    @JvmStatic
    fun dispatch(id: Int, value: String?) {
        handlers[id]?.forEach {
            @Suppress("UNCHECKED_CAST")
            (it as Function1<Any?, Any?>).invoke(value)
        }
    }
}
