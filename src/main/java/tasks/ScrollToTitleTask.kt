package tasks

import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog
import databinding.DialogSettingsBinding

/** Posted once the settings window is set up: brings the main tab at [index] of [titles] into view and opens it. */
class ScrollToTitleTask(
    private val titles: List<SettingTitleDate>,
    private val index: Int,
    private val dialog: ClearableInputDialog,
    private val binding: DialogSettingsBinding
) : Runnable {
    override fun run() {
        if (dialog.binding !== binding) return
        binding.titleList.scrollToPosition(index)
        dialog.openTitle(titles[index])
    }
}
