package input

import android.widget.EditText

/** A text field with an action button: a tap on the button (ClickListener 17) hands the text typed to [onAction]. */
class InputPanel(@JvmField val input: EditText, @JvmField val onAction: (String) -> Unit) {

    fun onActionClick() {
        onAction(input.text.toString())
    }
}
