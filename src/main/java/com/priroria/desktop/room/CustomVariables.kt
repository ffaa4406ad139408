// Room entity: one custom variable, kept once per key.
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CustomVariables(
    @PrimaryKey val variableKey: String,
    val text: String?,
    val defaultValue: String?,
    val select: Boolean?
)
