// Room entity: one automation rule (condition and task flow as JSON, selection and open state, its group).
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AutomatedTasks(
    @PrimaryKey val id: String,
    val name: String?,
    val condition: String?,
    val taskFlow: String?,
    val select: Boolean?,
    val isOpen: Boolean?,
    val originalCondition: String?,
    val originalTaskFlow: String?,
    val groupId: String? = null
)
