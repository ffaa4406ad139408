// Room entity: the task flows bound to one hardware key's click, double click and long press (JSON).
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeyTaskData(
    @PrimaryKey val id: String,
    val name: String?,
    val keyType: String?,
    val clickTaskFlow: String?,
    val originalClickTaskFlow: String?,
    val doubleClickTaskFlow: String?,
    val originalDoubleClickTaskFlow: String?,
    val longPressTaskFlow: String?,
    val originalLongPressTaskFlow: String?
)
