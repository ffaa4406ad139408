package icon

import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcBarViewHolder
import databinding.NavAcBarBinding

/** Sets an icon on a bar item once its view is laid out; 6 = the fan-level icon of [AcBarViewHolder]. */
class IconPostRunnable(
    val iconRes: Int,
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            6 -> {
                val binding = target as NavAcBarBinding
                binding.imAcWindLevel.setImageResource(iconRes)
            }
            7 -> {
                // a download's progress in percent, handed to the update window's progress callback
                (target as com.priroria.desktop.utils.UpdateDialogCallback).invoke(iconRes)
            }
        }
    }
}
