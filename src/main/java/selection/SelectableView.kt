package selection

import android.view.View

/** A view that a tap selects or deselects (ClickListener 22); the view shows the state as its own selected state. */
class SelectableView(@JvmField val view: View) {

    var selected: Boolean = false
        private set

    fun updateSelected(value: Boolean) {
        selected = value
        view.isSelected = value
    }
}
