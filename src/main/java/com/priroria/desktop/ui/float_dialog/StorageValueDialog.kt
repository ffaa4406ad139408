package com.priroria.desktop.ui.float_dialog

import android.view.View
import app.desktop.click.DialogClickListener
import binding.TextSaveBinding
import com.priroria.desktop.utils.KvStore

/**
 * Edits the stored text of one setting: the field shows the value under [setting]'s storage key; save
 * (DialogClickListener 17) stores the new text, [refresh]es what shows the setting and closes the dialog.
 */
class StorageValueDialog(val setting: Setting, val onChanged: (() -> Unit)? = null) :
    BaseFloatDialog<TextSaveBinding>(TextSaveDialog::inputBinding) {

    /** A setting kept as text in the store under [storageKey]. */
    class Setting(val title: String, val storageKey: String)

    override fun bindView(binding: TextSaveBinding) {
        binding.input.hint = setting.title
        binding.input.setText(KvStore.getString(setting.storageKey))
        binding.root.findViewById<View>(TextSaveDialog.SAVE_ID).setOnClickListener(DialogClickListener(binding, 17, this))
        binding.root.findViewById<View>(TextSaveDialog.CANCEL_ID).setOnClickListener { close() }
    }

    /** Lets what shows the setting read its new value. */
    fun refresh() {
        onChanged?.invoke()
    }
}
