package callback

import android.text.Editable
import android.text.TextWatcher
import com.priroria.desktop.ui.float_dialog.CustomVariableDialog

/**
 * Follows the value field of [CustomVariableDialog] ([kind] 17): what is typed becomes the default value of the
 * variable picked in the list.
 */
class ContentCallback(private val owner: Any?, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val dialog = owner as? CustomVariableDialog ?: return
        dialog.selectedVariable?.defaultValue = s?.toString().orEmpty()
    }
}
