package app.tasks2

import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.utils.LaunchUtils
import databinding.ShortcutItemBinding

/**
 * Run at the end of the click animation of a shortcut icon ([ClickHandler] kinds 0 and 9): opens the
 * app of [data]. [mode] tells the two shortcut rows apart (0 the float dialog's, 1 the desktop card's).
 */
class ShortcutLaunch(
    private val binding: ShortcutItemBinding,
    private val data: AppInfoData,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        LaunchUtils.launchApp(binding.root, data.packageName ?: "")
        return Unit
    }
}
