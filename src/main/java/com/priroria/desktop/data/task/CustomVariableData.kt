package com.priroria.desktop.data.task

/**
 * A custom variable of the automation tasks as edited in the variable dialogs: its shown [text], the KvStore key
 * holding its value ([variableKey]), the value it starts with ([defaultValue]) and whether it is the one picked.
 */
data class CustomVariableData(
    var text: String,
    val variableKey: String,
    var defaultValue: String = "",
    var select: Boolean = false,
)
