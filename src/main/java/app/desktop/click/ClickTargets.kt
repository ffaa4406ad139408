package app.desktop.click

import android.widget.EditText
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.utils.KvStore

/** The field of a text input dialog (ClickListener 16 clears it). */
val TextInputDialog.editText: EditText?
    get() = binding?.input

/** The stored value of [key] (ClickListener 19 reads the address typed earlier). */
fun KvStore.Companion.getValue(key: String): String = KvStore.getString(key)
