// Keeps, per car-core event type, the handlers that MainActivity registers for it.
package com.priroria.desktop.utils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object CommandRegistry {

    private val handlers = ConcurrentHashMap<Int, CopyOnWriteArrayList<(Any?) -> Unit>>()

    fun register(type: Int, handler: (Any?) -> Unit) {
        handlers.computeIfAbsent(type) { CopyOnWriteArrayList() }.add(handler)
    }

    fun unregister(type: Int, handler: (Any?) -> Unit) {
        handlers[type]?.remove(handler)
    }
}
