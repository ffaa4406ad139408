package com.priroria.desktop.utils

/** True when a typed value is usable: not blank. */
object StringChecker {
    @JvmStatic
    fun check(value: String?): Boolean = !value.isNullOrBlank()
}
