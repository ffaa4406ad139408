package apps

import android.content.pm.ResolveInfo
import com.priroria.desktop.adapter.AppGridAdapter
import com.priroria.desktop.ui.float_dialog.AppChooserDialog

/**
 * Told the app picked in a list, chosen by [kind]: 12 is the app grid ([adapter]) of
 * [AppChooserDialog], which hands the app to the dialog's listener and closes the dialog.
 */
class EntryCallback(private val dialog: Any, private val kind: Int, private val adapter: AppGridAdapter) : (ResolveInfo) -> Unit {
    override fun invoke(info: ResolveInfo) {
        when (kind) {
            12 -> {
                val chooser = dialog as AppChooserDialog
                chooser.onAppSelected?.invoke(info)
                chooser.dismiss()
            }
        }
    }
}
