package handlers

import android.widget.TextView
import com.priroria.desktop.adapter.AppListAdapter
import databinding.AppSelectDialogBinding

/**
 * Selection-changed callback of the app lists.
 * kind 1: the app-select dialog's list changed its picked set; the select-all toggle shows "clear" when every
 * app is picked and "select all" otherwise (same labels as the dialog's first bind).
 */
class AdapterCallback(val target: Any, val kind: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val binding = target as AppSelectDialogBinding
                val adapter = payload as AppListAdapter
                (binding.toggleButton as TextView).setText(if (adapter.isAllSelected()) 2131886347 else 2131887243)
            }
        }
    }
}
