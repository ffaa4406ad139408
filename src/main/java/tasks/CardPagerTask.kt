package tasks

import android.view.View
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog
import databinding.QuickSettingsBinding

/**
 * Posted once the control centre's card pager has its new adapter (QuickSettingsDialog.refreshCardPager): shows the
 * pager when the dialog still holds these views and there are cards; in landscape the neighbour cards stay loaded.
 */
class CardPagerTask(
    private val dialog: QuickSettingsDialog,
    private val binding: QuickSettingsBinding,
    private val isLandscape: Boolean
) : Runnable {
    override fun run() {
        if (dialog.binding !== binding) return
        val pager = binding.cardPager
        val count = pager.adapter?.itemCount ?: 0
        if (isLandscape && count > 1) pager.offscreenPageLimit = 1
        pager.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
