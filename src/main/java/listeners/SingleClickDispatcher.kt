package listeners

import android.view.View
import com.priroria.desktop.ui.float_dialog.FloatDialog2

/**
 * Click on a view of [target], chosen by [kind]: 28 is the second icon of [FloatDialog2], which turns
 * its pager to the other of its two pages (the tabs follow through their page callback).
 */
class SingleClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            28 -> {
                val pager = (target as FloatDialog2).binding?.pager ?: return
                pager.currentItem = if (pager.currentItem == 0) 1 else 0
            }
        }
    }
}
