// One choice of an operator/value picker in the task rule editor: its label, the value it stands for, whether
// it is the default choice, an optional icon and an optional subtitle.
package com.priroria.desktop.data.task

data class OperatorName2Value(
    val name: String,
    val value: String,
    var isDefault: Boolean = false,
    val iconResId: Int = 0,
    val subtitle: String? = null,
)
