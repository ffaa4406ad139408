package common

import androidx.recyclerview.widget.LinearLayoutManager
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2
import databinding.FloatMenuBinding

/**
 * Posted when [FloatMenuDialog2] shows ([kind] 23): puts the dialog's settings list on its view, made once and kept
 * in [FloatMenuDialog2.settingAdapter]; a row's action, once done, is handed to the caller's [FloatMenuDialog2.settingItem].
 */
class FloatMenuDialogMenu(
    private val binding: FloatMenuBinding,
    private val kind: Int,
    private val dialog: FloatMenuDialog2
) : Runnable {
    override fun run() {
        val adapter = dialog.settingAdapter ?: SettingAdapter().also { dialog.settingAdapter = it }
        binding.settingItemList.layoutManager = LinearLayoutManager(binding.settingItemList.context)
        binding.settingItemList.adapter = adapter
        adapter.actionCallback = { dialog.settingItem?.invoke() }
    }
}
