// A shortcut to an automation task shown on the desktop shortcut card: its id, the task it runs, the name shown
// (the task's name when left blank) and the path of its icon (blank for the default icon).
package com.priroria.desktop.data

data class DesktopAutomationShortcut(
    val id: String = "",
    val taskId: String = "",
    var shortcutName: String = "",
    var taskName: String = "",
    var iconPath: String = "",
)
