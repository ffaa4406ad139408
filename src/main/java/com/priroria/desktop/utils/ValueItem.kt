package com.priroria.desktop.utils

/** One row of a ValueListDialog: the text shown and the value it stands for. */
class ValueItem(val label: String, val value: String)
