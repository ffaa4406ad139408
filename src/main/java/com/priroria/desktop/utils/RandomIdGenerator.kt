// Makes random unique ids: text ids for bar items, variables, task flows and rules, and positive numbers for notifications.
package com.priroria.desktop.utils

import java.util.UUID
import kotlin.random.Random

class RandomIdGenerator {

    fun nextId(): String = UUID.randomUUID().toString()

    fun generateId(): String = nextId()

    fun generateNumericId(): Int = Random.nextInt(1, Int.MAX_VALUE)

    object InstanceHolder {
        @JvmStatic
        fun getInstance(): RandomIdGenerator = shared
    }

    companion object {
        @JvmField
        val companion: Companion = this

        private val shared by lazy { RandomIdGenerator() }

        fun getInstance(): RandomIdGenerator = shared
    }
}
