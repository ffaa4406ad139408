package input

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

/**
 * A password field with a show/hide toggle: ClickListener 18 flips the field's masking, then [updateState] marks the
 * toggle selected while the password shows.
 */
class PasswordInputView(@JvmField var passwordView: EditText?, @JvmField val toggleView: View) {

    fun updateState() {
        toggleView.isSelected = passwordView?.transformationMethod !is PasswordTransformationMethod
    }
}
