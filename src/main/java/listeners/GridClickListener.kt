package listeners

import com.priroria.desktop.ui.float_dialog.ClearableInputDialog

/** Told by the settings window's search results; kind 11: a result acted, so the search field lets go of the keyboard. */
class GridClickListener(private val dialog: ClearableInputDialog, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        dialog.prepareSwitch()
        return Unit
    }
}
