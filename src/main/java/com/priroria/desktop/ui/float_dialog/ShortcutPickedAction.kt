package com.priroria.desktop.ui.float_dialog

import com.priroria.desktop.data.DesktopAutomationShortcut
import com.priroria.desktop.utils.IconEntry

/**
 * The icon chosen for a desktop shortcut in the shortcut editor: kind 0 takes a built-in icon
 * from the icon grid, kind 1 the path of a picture copied in by the file browser. The shortcut
 * keeps it as its icon path and the editor shows it, keeping the name typed.
 */
class ShortcutPickedAction(
    private val owner: ShortcutEditDialog,
    private val shortcut: DesktopAutomationShortcut,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val path = when (kind) {
            0 -> (picked as IconEntry).key
            else -> picked as String
        }
        shortcut.iconPath = path
        owner.saveShortcutName()
        owner.bindShortcutDetails()
        owner.populateShortcutList()
    }
}
