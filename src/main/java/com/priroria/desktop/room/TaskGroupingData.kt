// Room entity: one group of automation rules, with its selection and open state.
package com.priroria.desktop.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TaskGroupingData(
    @PrimaryKey val id: String,
    val name: String?,
    val remarkInformation: String?,
    var select: Boolean?,
    val isOpen: Boolean?
)
